package app.dratetec.core.ui.extensions

import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

/** Sets the app's pager look: an 8dp gap between pages while swiping. */
fun ViewPager2.configurePager() {
    setPageTransformer(MarginPageTransformer((8 * resources.displayMetrics.density).toInt()))
}
