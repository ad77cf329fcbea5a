/*
 * Builds a single details text from the notification view model when the view is created. It shows
 * the described notification method, whether notifications are enabled, whether battery
 * optimizations are ignored, and the standby bucket. The values are read once, so the text does
 * not change while the page stays open.
 */
package app.dratetec.feature.about

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.dratetec.R

/** The notification details page. */
class NotificationDetailsFragment : Hilt_NotificationDetailsFragment(R.layout.fragment_notification_details) {
    private val viewModel: NotificationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // Before Android 9, standbyBucket is null, and the format receives that null.
        ViewCompat.requireViewById<TextView>(view, R.id.details).text = getString(
            R.string.notification_details_fmt,
            NotificationDetailsFragmentKt.describeMethod(viewModel.notificationMethod, context),
            viewModel.androidNotificationsEnabled.toString(),
            viewModel.ignoringBatteryOptimizations.toString(),
            viewModel.standbyBucket,
        )
    }
}
