package app.dratetec.components.preference;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;

import app.dratetec.R;
import app.dratetec.core.data.repository.AccountManager;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;

/**
 * Click listener for two preferences on the settings screen. The constructor used fixes kind, and
 * kind fixes the action.
 */
public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    // 0: choose from the accounts' notification details, otherwise the other preference action
    public final byte kind;
    public final Preference preference;
    public final PreferencesFragment fragment;

    /**
     * The two constructors differ only in argument order: preference first gives kind 0, fragment
     * first gives kind 1.
     */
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
    public final void a(Preference preference) {
        switch (this.kind) {
            case 0: {
                PreferencesFragment.Companion companion = PreferencesFragment.companion;
                Context context = this.preference.j;
                AccountManager accountManager = this.fragment.accountManager;
                // The adapter gets a sorted copy, so the list order does not depend on the order
                // the account manager returns accounts in.
                List sortedAccounts = CollectionsKt.sortedWith(accountManager.getAccounts(), new PreferencesFragment$onCreatePreferences$lambda$0$3$2$1$$inlined$sortedBy$1());
                // Launched in a lifecycle scope, so the work is cancelled when that lifecycle
                // ends.
                BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(this.fragment.j0()), null, null, new PreferencesFragment$onCreatePreferences$1$4$3$2$1(this.fragment, new AccountNotificationDetailsAdapter(context, R.layout.account_notification_details_list_item, R.id.accountName, sortedAccounts), this.preference, null), 3);
                break;
            }
            default: {
                PreferencesFragment.Companion companion = PreferencesFragment.companion;
                BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(this.fragment.j0()), null, null, new PreferencesFragment$onCreatePreferences$1$4$2$1$1(this.preference, this.fragment, null), 3);
                break;
            }
        }
    }
}
