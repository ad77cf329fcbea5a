/*
 * Handles clicks on account preference entries by opening one screen, chosen by the type byte
 * given at construction. Each case builds an Intent from the stored context and, in most cases,
 * the fragment's U0() value. It then passes the Intent to FragmentExtensionsKt.b with the fragment
 * and a transition kind. Cases 0 to 4 use TransitionKind.o. Any other type value starts a
 * LoginActivityIntent in reauthenticate mode with TransitionKind.EXPLODE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import app.dratetec.components.preference.AccountPreferencesFragment;
import app.dratetec.core.activity.extensions.FragmentExtensionsKt;
import app.dratetec.core.activity.extensions.TransitionKind;
import app.dratetec.core.data.repository.AccountManager;
import app.dratetec.core.navigation.AccountListActivityIntent;
import app.dratetec.core.navigation.FollowedTagsActivityIntent;
import app.dratetec.core.navigation.InstanceListActivityIntent;
import app.dratetec.core.navigation.LoginActivityIntent;
import app.dratetec.core.navigation.NavigationKt;
import app.dratetec.core.navigation.TabPreferenceActivityIntent;

/**
 * Each instance is tied to one entry by its type, so one class covers every entry instead of one
 * listener class per entry.
 */
public final class AccountPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final byte type;
    public final Context context;
    public final AccountPreferencesFragment fragment;

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final void a(Preference preference) {
        byte b = this.type;
        AccountPreferencesFragment accountPreferencesFragment = this.fragment;
        Context context = this.context;
        switch (b) {
            case 0: {
                AccountPreferencesFragment.Companion companion = AccountPreferencesFragment.H0;
                FragmentExtensionsKt.b(accountPreferencesFragment, new TabPreferenceActivityIntent(context, accountPreferencesFragment.U0()), TransitionKind.o);
                return;
            }
            case 1: {
                AccountPreferencesFragment.Companion companion = AccountPreferencesFragment.H0;
                FragmentExtensionsKt.b(accountPreferencesFragment, new FollowedTagsActivityIntent(context, accountPreferencesFragment.U0()), TransitionKind.o);
                return;
            }
            case 2: {
                AccountPreferencesFragment.Companion companion = AccountPreferencesFragment.H0;
                // Cases 2 and 3 open the same account-list screen and differ only in Kind, MUTES
                // here and BLOCKS below. The final null is passed through as is.
                FragmentExtensionsKt.b(accountPreferencesFragment, new AccountListActivityIntent(context, accountPreferencesFragment.U0(), AccountListActivityIntent.Kind.MUTES, null), TransitionKind.o);
                return;
            }
            case 3: {
                AccountPreferencesFragment.Companion companion = AccountPreferencesFragment.H0;
                FragmentExtensionsKt.b(accountPreferencesFragment, new AccountListActivityIntent(context, accountPreferencesFragment.U0(), AccountListActivityIntent.Kind.BLOCKS, null), TransitionKind.o);
                return;
            }
            case 4: {
                AccountPreferencesFragment.Companion companion = AccountPreferencesFragment.H0;
                long accountId = accountPreferencesFragment.U0();
                // Unlike the other cases, this intent is built empty and then aimed at its
                // activity by class name. The U0() value is attached through NavigationKt.b before
                // the intent is started.
                Intent intent = new InstanceListActivityIntent();
                intent.setClassName(context, "app.dratetec.components.instancemute.InstanceListActivity");
                NavigationKt.b(intent, accountId);
                FragmentExtensionsKt.b(accountPreferencesFragment, intent, TransitionKind.o);
                return;
            }
            default: {
                AccountPreferencesFragment.Companion companion = AccountPreferencesFragment.H0;
                // Any type outside 0 to 4 lands here, negative bytes included. The domain comes
                // from accountManager.b().getDomain(), so reauthentication targets that domain.
                AccountManager accountManager = accountPreferencesFragment.z0;
                LoginActivityIntent.LoginMode.Reauthenticate reauthenticate = new LoginActivityIntent.LoginMode.Reauthenticate(accountManager.b().getDomain());
                FragmentExtensionsKt.b(accountPreferencesFragment, new LoginActivityIntent(context, reauthenticate), TransitionKind.EXPLODE);
                return;
            }
        }
    }

    /**
     * The type is not range checked, so any value other than 0 to 4 behaves as the reauthenticate
     * entry.
     */
    public AccountPreferenceClickListener(Context context, AccountPreferencesFragment accountPreferencesFragment, byte b) {
        this.type = b;
        this.context = context;
        this.fragment = accountPreferencesFragment;
    }
}
