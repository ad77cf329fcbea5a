/*
 * Builds the general preference screen from R.xml.preferences and wires three preferences to
 * helpers: the translation backend summary, the notification details entry and the battery
 * optimization entry. The notification summary depends on how many signed-in accounts use push.
 * The battery entry's listener is told whether the app is still under battery optimization. The
 * translation backend's dialog is replaced with TranslationBackendDialogFragment, and every other
 * dialog falls back to the library's handling.
 */
package app.dratetec.components.preference

import android.os.Bundle
import android.os.PowerManager
import androidx.appcompat.app.AlertDialog
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.dratetec.R
import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.domain.notifications.AppNotificationMethod
import app.dratetec.core.model.AccountNotificationMethod
import app.dratetec.core.preferences.SharedPreferencesRepository
import unnamed.BatteryOptimizationClickListener
import unnamed.MultiActionHandler
import unnamed.PreferenceSummaryProvider

/** The app's preferences, kept in [sharedPreferencesRepository]. */
class PreferencesFragment : Hilt_PreferencesFragment() {
    lateinit var accountManager: AccountManager
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository
    lateinit var powerManager: PowerManager

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // Each findPreference here is asserted non-null, so the XML must declare every key used.
        // The translation backend key must also be a ListPreference.
        findPreference<ListPreference>(PREF_TRANSLATION_BACKEND)!!.let { it.summaryProvider = PreferenceSummaryProvider(it, 2) }
        findPreference<Preference>("notificationDetails")!!.let {
            it.onPreferenceClickListener = PreferenceClickListener(it, this)
            val pushed = accountManager.accounts.count { account -> account.config.notificationMethod == AccountNotificationMethod.PUSH }
            // The branches are checked in order. With 3 accounts, 3 pushed gives ALL_PUSH, 0 gives
            // ALL_PULL, and 1 or 2 give MIXED. With no accounts both counts are 0, and the first
            // branch matches first, giving ALL_PUSH.
            val method = when (pushed) {
                accountManager.accounts.size -> AppNotificationMethod.ALL_PUSH
                0 -> AppNotificationMethod.ALL_PULL
                else -> AppNotificationMethod.MIXED
            }
            it.summaryProvider = MultiActionHandler(method, it, 0)
        }
        findPreference<Preference>("batteryOptimizations")!!.let {
            // The listener gets true while the system still applies battery optimizations to this
            // package, because isIgnoringBatteryOptimizations reports the opposite.
            it.onPreferenceClickListener = BatteryOptimizationClickListener(
                !powerManager.isIgnoringBatteryOptimizations(requireContext().packageName),
                it,
            )
        }
    }

    /** Lists each account's notification method and last fetch. */
    fun showAccountNotificationDetails(adapter: AccountNotificationDetailsAdapter, preference: Preference) {
        // No item listener is passed with the adapter, so the rows are display only, and OK just
        // closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(preference.title)
            .setAdapter(adapter, null)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        // Only the translation backend key gets the custom dialog; every other key goes to the
        // default handling.
        if (preference.key != PREF_TRANSLATION_BACKEND) return super.onDisplayPreferenceDialog(preference)
        TranslationBackendDialogFragment.newInstance(preference.key).also {
            // The library's preference dialog finds its preference through the target fragment
            // together with the key argument, so this link is needed before the dialog is shown.
            @Suppress("DEPRECATION")
            it.setTargetFragment(this, 0)
            it.show(parentFragmentManager, "translationBackend")
        }
    }

    companion object {
        const val PREF_TRANSLATION_BACKEND = "translationBackend"

        fun newInstance() = PreferencesFragment()
    }
}
