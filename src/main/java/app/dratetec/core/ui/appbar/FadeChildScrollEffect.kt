package app.dratetec.core.ui.appbar

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Fades an app bar child out as it scrolls away. */
object FadeChildScrollEffect : AppBarLayout.ChildScrollEffect() {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, child: View, offset: Float) {
        if (child.height == 0) return
        child.alpha = 1f - (abs(offset) / child.height).coerceIn(0f, 1f)
    }
}
