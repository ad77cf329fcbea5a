/*
 * Reports the state that decides whether notifications arrive. Every value is a getter that runs
 * again on each read, so nothing is cached. Each read asks the system or NotificationConfig
 * afresh.
 */
package app.dratetec.feature.about

import android.app.Application
import android.app.usage.UsageStatsManager
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.domain.notifications.NotificationConfig

/** What decides whether notifications arrive: method, permission, battery and standby state. */
class NotificationViewModel(
    private val application: Application,
    private val accountManager: AccountManager,
    private val powerManager: PowerManager,
    private val usageStatsManager: UsageStatsManager,
) : AndroidViewModel(application) {
    /**
     * Reads the single value held by NotificationConfig, not a value for a particular account.
     */
    val notificationMethod: NotificationConfig.Method
        get() = NotificationConfig.notificationMethod

    /**
     * Reflects whether the user has allowed this app's notifications at the app level.
     */
    val androidNotificationsEnabled: Boolean
        get() = NotificationManagerCompat.from(application).areNotificationsEnabled()

    /**
     * True only when the system exempts this package from battery optimizations.
     */
    val ignoringBatteryOptimizations: Boolean
        get() = powerManager.isIgnoringBatteryOptimizations(application.packageName)

    /** The app's standby bucket; null before Android 9, which has none. */
    val standbyBucket: Int?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) usageStatsManager.appStandbyBucket else null
}
