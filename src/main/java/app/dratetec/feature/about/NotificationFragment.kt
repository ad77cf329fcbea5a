/*
 * Puts a details page and a log page in a pager and links them to tabs with TabLayoutMediator.
 * Position 0 gets the details title and every other position gets the log title.
 */
package app.dratetec.feature.about

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import app.dratetec.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The notifications tab: a details page and a log page. */
class NotificationFragment : Hilt_NotificationFragment(R.layout.fragment_notification) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = ViewCompat.requireViewById<ViewPager2>(view, R.id.notificationPager)
        // The adapter must be set before attach, because TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        pager.adapter = NotificationFragmentAdapter(this)
        TabLayoutMediator(ViewCompat.requireViewById<TabLayout>(view, R.id.notificationTabs), pager) { tab, position ->
            tab.setText(if (position == 0) R.string.notification_details_title else R.string.notification_log_title)
        }.attach()
    }

    companion object
}
