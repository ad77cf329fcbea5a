/*
 * Shows one account's preferences, taking the account id from the arguments that newInstance sets.
 * The entries for notifications and both filter kinds get click listeners, while the
 * posting-default controls are filled once from the stored account entity and given change
 * handlers. updateAccountSource sends a changed default to the server and shows a toast when the
 * request fails. The two filter summaries follow the stored account through a flow for as long as
 * the fragment's lifecycle scope lives.
 */
package app.dratetec.components.preference

import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.dratetec.R
import app.dratetec.components.preference.accountfilters.AccountFilterTimeline
import app.dratetec.components.preference.accountfilters.accountFilters
import app.dratetec.components.preference.accountfilters.label
import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.designsystem.R as DR
import app.dratetec.core.model.AccountFilterReason
import app.dratetec.core.model.AccountSource
import app.dratetec.core.ui.EnumListPreference
import app.dratetec.core.ui.R as UiR
import app.dratetec.core.ui.extensions.iconRes
import com.github.michaelbull.result.onFailure
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.AccountPreferencesListener
import unnamed.MultiActionHandler

/** The account's preferences: its notifications, its notification and conversation filters, and its posting defaults. */
class AccountPreferencesFragment : Hilt_AccountPreferencesFragment() {
    lateinit var accountManager: AccountManager

    /**
     * Read from the arguments on every access: it throws when the fragment has no arguments, and a
     * bundle without the key yields 0.
     */
    val dratetecAccountId: Long
        get() = requireArguments().getLong(ARG_DRATETEC_ACCOUNT_ID)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.account_preferences, rootKey)
        // Each !! assumes the key exists in account_preferences; a missing key throws
        // NullPointerException here.
        findPreference<Preference>("notificationPreferences")!!.onPreferenceClickListener = AccountPreferencesListener(this, 2)
        val notificationFilters = findPreference<Preference>("notificationFilters")!!
        notificationFilters.onPreferenceClickListener = AccountPreferencesListener(this, 1)
        val conversationFilters = findPreference<Preference>("conversationFilters")!!
        conversationFilters.onPreferenceClickListener = AccountPreferencesListener(this, 3)
        // Read once and synchronously; the !! throws if the account is gone. These values only
        // seed the controls, and the collector below refreshes the filter summaries alone.
        val entity = accountManager.getAccountById(dratetecAccountId)!!.entity
        findPreference<ListPreference>("defaultPostPrivacy")!!.let {
            // Entries are matched by the lowercased enum name, so a constant FOO selects the entry
            // value foo.
            it.value = entity.defaultPostPrivacy.name.lowercase()
            // The icon is set only when iconRes() yields one; otherwise the preference keeps
            // whatever icon it had.
            entity.defaultPostPrivacy.iconRes()?.let(it::setIcon)
            it.onPreferenceChangeListener = MultiActionHandler(this, it, 3)
        }
        findPreference<SwitchPreferenceCompat>("defaultMediaSensitivity")!!.let {
            it.isChecked = entity.defaultMediaSensitivity
            it.setIcon(if (entity.defaultMediaSensitivity) DR.drawable.ic_hide_media_24dp else UiR.drawable.ic_eye_24dp)
            it.onPreferenceChangeListener = MultiActionHandler(it, this, 4)
        }
        findPreference<EnumListPreference>("defaultQuotePolicy")!!.let {
            // Unlike post privacy, the enum name is used as it is, without lowercasing.
            it.value = entity.defaultQuotePolicy.name
            // The icon is picked by ordinal from a three-item list, so it follows the enum's
            // order: 0 gets the public icon, 1 the lock and 2 the hide-media icon.
            it.setIcon(listOf(DR.drawable.ic_public_24dp, DR.drawable.ic_lock_24dp, DR.drawable.ic_hide_media_24dp)[entity.defaultQuotePolicy.ordinal])
            it.summaryProvider = MultiActionHandler(it, requireContext(), 2)
            it.onPreferenceChangeListener = MultiActionHandler(this, it, 1)
        }
        lifecycleScope.launch {
            // filterNotNull skips emissions while the account is absent, so the summaries keep
            // their last text; each stored change re-renders both of them.
            accountManager.getDratetecAccountFlow(dratetecAccountId).filterNotNull().collect { account ->
                notificationFilters.summary = filtersSummary(accountFilters(account.entity, AccountFilterTimeline.NOTIFICATIONS))
                conversationFilters.summary = filtersSummary(accountFilters(account.entity, AccountFilterTimeline.CONVERSATIONS))
            }
        }
    }

    /**
     * The map needs all three reasons, since getValue throws NoSuchElementException for a missing
     * key. Each action becomes its label string, and the labels fill the format in the order
     * NOT_FOLLOWING, YOUNGER_30D, LIMITED_BY_SERVER.
     */
    private fun filtersSummary(filters: Map<AccountFilterReason, app.dratetec.core.model.FilterAction>) =
        getString(
            R.string.pref_account_filters_summary_fmt,
            getString(filters.getValue(AccountFilterReason.NOT_FOLLOWING).label()),
            getString(filters.getValue(AccountFilterReason.YOUNGER_30D).label()),
            getString(filters.getValue(AccountFilterReason.LIMITED_BY_SERVER).label()),
        )

    /** Sends the changed posting default to the server; says so when the server did not take it. */
    fun updateAccountSource(visibility: String? = null, sensitive: Boolean? = null, quotePolicy: AccountSource.QuotePolicy? = null) {
        // Runs in the fragment's lifecycle scope, so destroying the fragment cancels a request
        // still in flight along with its toast.
        lifecycleScope.launch {
            accountManager.updateAccountSource(dratetecAccountId, visibility, sensitive, quotePolicy).onFailure {
                Toast.makeText(requireContext(), R.string.report_error_generic, Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        /**
         * This is how the id reaches the fragment; a fragment built any other way has no
         * arguments, and dratetecAccountId throws.
         */
        fun newInstance(dratetecAccountId: Long) = AccountPreferencesFragment().apply {
            arguments = bundleOf(ARG_DRATETEC_ACCOUNT_ID to dratetecAccountId)
        }
    }
}
