/*
 * Implements both the change listener and the summary provider for account preferences in one
 * class, where kind picks the branch and how firstArg and secondArg are cast. On a change, kind 1
 * handles a quote policy name, kind 3 a visibility string, and any other kind a sensitive-media
 * switch. Each branch updates the preference icon, sends the value through updateAccountSource and
 * returns true. For summaries, kind 2 gives the chosen quote policy entry or a disabled text, and
 * any other kind gives notification method text.
 */
package unnamed

import android.content.Context
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.dratetec.R
import app.dratetec.components.preference.AccountPreferencesFragment
import app.dratetec.core.designsystem.R as DR
import app.dratetec.core.domain.notifications.AppNotificationMethod
import app.dratetec.core.model.AccountSource
import app.dratetec.core.model.Status
import app.dratetec.core.preferences.QuotePolicy
import app.dratetec.core.preferences.R as PreferencesR
import app.dratetec.core.ui.EnumListPreference
import app.dratetec.core.ui.R as UiR
import app.dratetec.core.ui.extensions.iconRes

/**
 * The arguments are untyped, and their meaning depends on kind. A mismatch surfaces as a
 * ClassCastException only when a callback runs, not at construction.
 */
class MultiActionHandler(
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Byte,
) : Preference.OnPreferenceChangeListener, Preference.SummaryProvider<Preference> {

    /**
     * Any kind other than 1 or 3, including 2, takes the switch branch.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        when (kind.toInt()) {
            1 -> {
                val accountPreferencesFragment = firstArg as AccountPreferencesFragment
                val preference = secondArg as EnumListPreference
                // valueOf throws IllegalArgumentException if newValue is not exactly a QuotePolicy
                // constant name.
                val policy = QuotePolicy.valueOf(newValue as String)
                // The mapping goes by ordinal. For example, a policy with ordinal 1 becomes
                // FOLLOWERS here and gets the lock icon below.
                val accountQuotePolicy = when (policy.ordinal) {
                    0 -> AccountSource.QuotePolicy.PUBLIC
                    1 -> AccountSource.QuotePolicy.FOLLOWERS
                    2 -> AccountSource.QuotePolicy.NOBODY
                    else -> throw NoWhenBranchMatchedException()
                }
                accountPreferencesFragment.updateAccountSource(quotePolicy = accountQuotePolicy)
                val icon = when (policy.ordinal) {
                    0 -> DR.drawable.ic_public_24dp
                    1 -> DR.drawable.ic_lock_24dp
                    2 -> DR.drawable.ic_hide_media_24dp
                    else -> throw NoWhenBranchMatchedException()
                }
                preference.setIcon(icon)
                return true
            }

            3 -> {
                val accountPreferencesFragment = firstArg as AccountPreferencesFragment
                val preference = secondArg as ListPreference
                val visibility = newValue as String
                // If iconRes yields null, the old icon stays, but the account update still runs.
                Status.Visibility.byString(visibility).iconRes()?.let {
                    preference.setIcon(it)
                }
                accountPreferencesFragment.updateAccountSource(visibility = visibility)
                return true
            }

            else -> {
                // This branch reverses the argument order: the preference is first and the
                // fragment second.
                val preference = firstArg as SwitchPreferenceCompat
                val accountPreferencesFragment = secondArg as AccountPreferencesFragment
                val sensitive = newValue as Boolean
                // true shows the hide-media icon, and false shows the eye icon.
                preference.setIcon(
                    if (sensitive) DR.drawable.ic_hide_media_24dp else UiR.drawable.ic_eye_24dp
                )
                accountPreferencesFragment.updateAccountSource(sensitive = sensitive)
                return true
            }
        }
    }

    /**
     * Kind 2 is the quote policy summary. Any other kind is treated as the notification method
     * summary.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        when (kind.toInt()) {
            2 -> {
                val quotePolicyPreference = firstArg as EnumListPreference
                val context = secondArg as Context
                // When the preference is disabled, a fixed string replaces the chosen value.
                return if (preference.isEnabled) {
                    quotePolicyPreference.entry
                } else {
                    context.getString(PreferencesR.string.pref_summary_quote_policy_disabled)
                }
            }

            else -> {
                val notificationMethod = firstArg as AppNotificationMethod
                val methodPreference = secondArg as Preference
                // For example, ordinal 2 yields the all-pull string. The text is resolved through
                // the captured methodPreference's context, not the one passed in.
                val summary = when (notificationMethod.ordinal) {
                    0 -> R.string.pref_notification_method_all_push
                    1 -> R.string.pref_notification_method_mixed
                    2 -> R.string.pref_notification_method_all_pull
                    else -> throw NoWhenBranchMatchedException()
                }
                return methodPreference.context.getString(summary)
            }
        }
    }
}
