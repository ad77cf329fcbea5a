/*
 * Builds the notification screen in code. Each title is paired with a getter on the stored account
 * entity, turned into a switch and added to an empty screen. A coroutine then reads the account
 * once, sets each switch from its getter and attaches a change listener that receives the switch's
 * index as a byte. ARG_DRATETEC_ACCOUNT_ID, declared at the end of the file, is the arguments key
 * that both this fragment and AccountPreferencesFragment read.
 */
package app.dratetec.components.preference

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.SwitchPreferenceCompat
import app.dratetec.R
import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.database.model.DratetecAccountEntity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The account's notification switches; each change is saved for the account at once. */
class NotificationPreferencesFragment : Hilt_NotificationPreferencesFragment() {
    lateinit var accountManager: AccountManager

    val viewModel: NotificationPreferencesViewModel by viewModels()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The screen is built from code rather than XML, so the switches it gets have no keys.
        val screen = preferenceManager.createPreferenceScreen(requireContext())
        // The index in this list is the kind NotificationSettingListener maps to a setter; the
        // last, mentions, takes its default branch.
        listOf<Pair<Int, (DratetecAccountEntity) -> Boolean>>(
            R.string.pref_title_notification_filter_follows to { it.notificationsFollowed },
            R.string.pref_title_notification_filter_follow_requests to { it.notificationsFollowRequested },
            R.string.pref_title_notification_filter_reblogs to { it.notificationsReblogged },
            R.string.pref_title_notification_filter_favourites to { it.notificationsFavorited },
            R.string.pref_title_notification_filter_quotes to { it.notificationsQuotes },
            R.string.pref_title_notification_filter_quoted_updates to { it.notificationsQuotedUpdates },
            R.string.pref_title_notification_filter_poll to { it.notificationsPolls },
            R.string.pref_title_notification_filter_subscriptions to { it.notificationsSubscriptions },
            R.string.pref_title_notification_filter_sign_ups to { it.notificationsSignUps },
            R.string.pref_title_notification_filter_updates to { it.notificationsUpdates },
            R.string.pref_title_notification_filter_reports to { it.notificationsReports },
            R.string.pref_title_notification_filter_severed_relationships to { it.notificationsSeveredRelationships },
            R.string.pref_title_notification_filter_moderation_warnings to { it.notificationsModerationWarnings },
            R.string.pref_title_notification_alert_sound to { it.notificationSound },
            R.string.pref_title_notification_alert_vibrate to { it.notificationVibration },
            R.string.pref_title_notification_alert_light to { it.notificationLight },
            R.string.pref_title_notification_filter_mentions to { it.notificationsMentioned },
        ).map { (title, value) ->
            SwitchPreferenceCompat(requireContext()).apply {
                setTitle(title)
                isIconSpaceReserved = false
                // Nothing is written to shared preferences, so a change is kept only if the
                // listener saves it to the account.
                isPersistent = false
                // Added before the account is read, so every switch first shows off, and a toggle
                // made before the coroutine finishes reaches no listener.
                screen.addPreference(this)
            } to value
        }.let { switches ->
            // The switches show the account as stored, and take changes once it is read.
            lifecycleScope.launch {
                // Takes only the first non-null value, so changes made to the account elsewhere
                // later do not update these switches; if the account never appears, the coroutine
                // waits until the fragment is destroyed.
                val account = accountManager.getDratetecAccountFlow(requireArguments().getLong(ARG_DRATETEC_ACCOUNT_ID)).filterNotNull().first()
                // kind is the list index, from 0 for follows up to 16 for mentions; reordering the
                // list above changes the kind each switch sends.
                switches.forEachIndexed { kind, (switch, value) ->
                    switch.isChecked = value(account.entity)
                    // Passes the account's config as it was read at this moment; 17 switches fit
                    // easily in a byte.
                    switch.onPreferenceChangeListener = NotificationSettingListener(this@NotificationPreferencesFragment, account.config, kind.toByte())
                }
            }
        }
        // Assigned while the coroutine may still be pending, so the switches appear at once and
        // take their values when the account arrives.
        preferenceScreen = screen
    }

    companion object {
        /**
         * Same argument contract as AccountPreferencesFragment: without it, requireArguments in
         * the coroutine throws.
         */
        fun newInstance(dratetecAccountId: Long) = NotificationPreferencesFragment().apply {
            arguments = bundleOf(ARG_DRATETEC_ACCOUNT_ID to dratetecAccountId)
        }
    }
}

/** Argument key of the account id for the preference fragments and dialogs. */
const val ARG_DRATETEC_ACCOUNT_ID = "app.dratetec.ARG_DRATETEC_ACCOUNT_ID"
