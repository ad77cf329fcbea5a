package app.dratetec.components.preference

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import app.dratetec.R
import app.dratetec.components.preference.accountfilters.AccountFilterTimeline
import app.dratetec.components.preference.accountfilters.accountFilters
import app.dratetec.components.preference.accountfilters.label
import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.model.AccountFilterReason
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.AccountPreferencesListener

/** The account's preferences: its notifications and its notification and conversation filters. */
class AccountPreferencesFragment : Hilt_AccountPreferencesFragment() {
    lateinit var accountManager: AccountManager

    val dratetecAccountId: Long
        get() = requireArguments().getLong(ARG_DRATETEC_ACCOUNT_ID)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.account_preferences, rootKey)
        findPreference<Preference>("notificationPreferences")!!.onPreferenceClickListener = AccountPreferencesListener(this, 2)
        val notificationFilters = findPreference<Preference>("notificationFilters")!!
        notificationFilters.onPreferenceClickListener = AccountPreferencesListener(this, 1)
        val conversationFilters = findPreference<Preference>("conversationFilters")!!
        conversationFilters.onPreferenceClickListener = AccountPreferencesListener(this, 3)
        lifecycleScope.launch {
            accountManager.getDratetecAccountFlow(dratetecAccountId).filterNotNull().collect { account ->
                notificationFilters.summary = filtersSummary(accountFilters(account.entity, AccountFilterTimeline.NOTIFICATIONS))
                conversationFilters.summary = filtersSummary(accountFilters(account.entity, AccountFilterTimeline.CONVERSATIONS))
            }
        }
    }

    private fun filtersSummary(filters: Map<AccountFilterReason, app.dratetec.core.model.FilterAction>) =
        getString(
            R.string.pref_account_filters_summary_fmt,
            getString(filters.getValue(AccountFilterReason.NOT_FOLLOWING).label()),
            getString(filters.getValue(AccountFilterReason.YOUNGER_30D).label()),
            getString(filters.getValue(AccountFilterReason.LIMITED_BY_SERVER).label()),
        )

    companion object {
        fun newInstance(dratetecAccountId: Long) = AccountPreferencesFragment().apply {
            arguments = bundleOf(ARG_DRATETEC_ACCOUNT_ID to dratetecAccountId)
        }
    }
}
