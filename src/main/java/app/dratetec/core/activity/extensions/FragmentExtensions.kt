package app.dratetec.core.activity.extensions

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/** Starts the activity for [intent] coming in with [transitionKind]. */
fun Fragment.startActivityWithTransition(intent: Intent, transitionKind: TransitionKind) {
    when (transitionKind) {
        TransitionKind.DEFAULT -> startActivity(intent)
    }
}

/** Starts the activity for [intent] with the given [options]. */
fun Fragment.launchActivity(intent: Intent, options: Bundle?) = startActivity(intent, options)
