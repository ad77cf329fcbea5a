/*
 * Parses the URL into a Uri and starts an ACTION_VIEW intent from the activity, letting the system
 * choose which app shows it.
 */
package app.dratetec.core.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.dratetec.core.preferences.SharedPreferencesRepository

/** Opens a URL from [activity] in the browser. */
class OpenUrlUseCase(
    private val activity: Activity,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) {
    operator fun invoke(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
