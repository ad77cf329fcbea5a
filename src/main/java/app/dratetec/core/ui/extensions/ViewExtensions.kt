package app.dratetec.core.ui.extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout

/** Pads the app bar clear of the status bar and the side system bars. */
fun AppBarLayout.applyAppBarInsets() = applySystemBarPadding(top = true, bottom = false)

/** Pads the pager clear of the navigation bar and the side system bars. */
fun ViewPager2.applyPagerInsets() = applySystemBarPadding(top = false, bottom = true)

private fun View.applySystemBarPadding(top: Boolean, bottom: Boolean) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        view.setPadding(insets.left, if (top) insets.top else 0, insets.right, if (bottom) insets.bottom else 0)
        windowInsets
    }
}

/** Sets the effect applied to this app bar child as the app bar scrolls. */
fun View.addScrollEffect(effect: AppBarLayout.ChildScrollEffect) {
    (layoutParams as? AppBarLayout.LayoutParams)?.scrollEffect = effect
}
