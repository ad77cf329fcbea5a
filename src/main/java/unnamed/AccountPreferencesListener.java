package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.preference.Preference;

import app.dratetec.components.preference.AccountPreferencesFragment;
import app.dratetec.components.preference.accountfilters.AccountConversationFiltersPreferenceDialogFragment;
import app.dratetec.components.preference.accountfilters.AccountNotificationFiltersPreferencesDialogFragment;
import app.dratetec.core.activity.extensions.FragmentExtensionsKt;
import app.dratetec.core.activity.extensions.TransitionKind;
import app.dratetec.core.navigation.ContentFiltersActivityIntent;
import app.dratetec.core.navigation.NavigationKt;
import app.dratetec.core.navigation.PreferencesActivityIntent;

import java.io.Serializable;

/**
 * Account preference listener; on click, kind 0 opens content filters, 1 the notification filters
 * dialog, 2 notification settings, others the conversation filters dialog.
 */
public final class AccountPreferencesListener implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    public final byte kind;
    public final AccountPreferencesFragment fragment;

    public AccountPreferencesListener(AccountPreferencesFragment preferencesFragment, byte kind) {
        this.kind = kind;
        fragment = preferencesFragment;
    }

    @Override
    public final void a(Preference preference) {
        switch (kind) {
            case 0: {
                // Start the content filters activity
                {
                    AccountPreferencesFragment.Companion companion = AccountPreferencesFragment.Companion;

                    Context context = fragment.K0();

                    long accountId = fragment.getDratetecAccountId();
                    Intent intent = new ContentFiltersActivityIntent();

                    // The target is named by a string, so renaming or moving
                    // ContentFiltersActivity fails only at runtime, not at compile time.
                    intent.setClassName(context, "app.dratetec.components.filters.ContentFiltersActivity");
                    // The account id travels as an extra so the filters screen opens for this
                    // account.
                    NavigationKt.setDratetecAccountId(intent, accountId);

                    FragmentExtensionsKt.startActivityWithTransition(fragment, intent, TransitionKind.DEFAULT);
                }
                return;
            }
            case 1: {
                // Start the filter notifications dialog.
                {
                    AccountPreferencesFragment.Companion companion2 = AccountPreferencesFragment.Companion;
                    {
                        AccountNotificationFiltersPreferencesDialogFragment.Companion companion = AccountNotificationFiltersPreferencesDialogFragment.Companion;

                        long accountId = fragment.getDratetecAccountId();
                        companion.getClass();
                        AccountNotificationFiltersPreferencesDialogFragment notification = new AccountNotificationFiltersPreferencesDialogFragment();
                        Bundle args = new Bundle(1);
                        // Same argument key as the conversation filters dialog; the account id is
                        // passed only through this bundle.
                        args.putLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID", accountId);
                        notification.N0(args);

                        // Shown with d0() as the manager and no tag.
                        notification.V0(fragment.d0(), null);
                    }
                }

                return;
            }
            case 2: {
                // Start the notification preferences
                {
                    AccountPreferencesFragment.Companion companion = AccountPreferencesFragment.Companion;
                    // From API 26 the system per-app notification settings screen is used; older
                    // versions fall back to the in-app notification preference screen.
                    if (Build.VERSION.SDK_INT >= 26) {
                        Intent intent2 = new Intent();
                        intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        // The settings opened are those of the package named in this literal.
                        intent2.putExtra("android.provider.extra.APP_PACKAGE", "app.dratetec");

                        FragmentExtensionsKt.launchActivity(fragment, intent2, null);
                    } else {
                        Context context = fragment.K0();
                        long accountId = fragment.getDratetecAccountId();
                        PreferencesActivityIntent.PreferenceScreen screen = PreferencesActivityIntent.PreferenceScreen.NOTIFICATION;

                        Intent intent3 = new PreferencesActivityIntent(context, accountId, screen);
                        FragmentExtensionsKt.startActivityWithTransition(fragment, intent3, TransitionKind.DEFAULT);
                    }
                }
                return;
            }
            default: {
                // Start the filter conversations dialog.
                {
                    AccountPreferencesFragment.Companion companion4 = AccountPreferencesFragment.Companion;
                    {
                        AccountConversationFiltersPreferenceDialogFragment.Companion companion5 = AccountConversationFiltersPreferenceDialogFragment.Companion;

                        long accountId = fragment.getDratetecAccountId();
                        companion5.getClass();
                        AccountConversationFiltersPreferenceDialogFragment dialog = new AccountConversationFiltersPreferenceDialogFragment();

                        Bundle args = new Bundle(1);
                        args.putLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID", accountId);
                        dialog.N0(args);
                        dialog.V0(fragment.d0(), null);
                    }
                }
                return;
            }
        }

    }

    @Override
    public final boolean b(Serializable obj) {
        AccountPreferencesFragment.Companion companion = AccountPreferencesFragment.Companion;
        AccountPreferencesFragment.updateAccountPreferences(fragment, null, null, (String) obj, null, 11);

        // Returning true accepts the change.
        return true;
    }
}
