/*
 * Responds to a preference click by showing per-account notification details. It sorts the account
 * manager's accounts by handle and gives the fragment an adapter over them, together with the
 * stored preference. The two constructors differ only in argument order, which sets kind to 0 or
 * 1. Only kind 0 has a branch, so a kind-1 listener just returns true.
 */
package app.dratetec.components.preference;

import android.content.Context;

import androidx.preference.Preference;

import app.dratetec.R;
import app.dratetec.core.data.repository.AccountManager;
import app.dratetec.core.data.repository.DratetecAccount;

import java.util.List;

import kotlin.collections.CollectionsKt;


public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    // 0: show the accounts' notification details; kind 1 (the UnifiedPush distributor choice) is not in
    // this code
    public final byte kind;
    public final Preference preference;
    public final PreferencesFragment fragment;

    public PreferenceClickListener(Preference preference, PreferencesFragment fragment) {
        kind = 0;
        this.preference = preference;
        this.fragment = fragment;
    }

    public PreferenceClickListener(PreferencesFragment fragment, Preference preference) {
        kind = 1;
        this.fragment = fragment;
        this.preference = preference;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.kind) {
            case 0: {
                Context context = this.preference.getContext();
                AccountManager accountManager = this.fragment.accountManager;
                // sortedWith returns a new list ordered by each handle's compareTo and leaves the
                // manager's list as it was; handles b and a come out as a, b.
                List sortedAccounts = CollectionsKt.sortedWith(accountManager.getAccounts(), (a, b) -> ((DratetecAccount) a).config.getHandle().compareTo(((DratetecAccount) b).config.getHandle()));
                this.fragment.showAccountNotificationDetails(new AccountNotificationDetailsAdapter(context, R.layout.account_notification_details_list_item, R.id.accountName, sortedAccounts), this.preference);
                break;
            }
        }
        // True marks the click as handled, whatever the kind.
        return true;
    }
}
