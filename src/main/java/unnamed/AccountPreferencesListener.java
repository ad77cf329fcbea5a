/*
 * Turns a click on an account preference into navigation for the account that the owning
 * AccountPreferencesFragment reports. Two kinds open a filters dialog fragment that gets the
 * account id as its only argument and is shown on the parent fragment manager. Kind 2 opens
 * notification settings, and which screen depends on the running Android version. Every branch
 * returns true, so the click counts as handled.
 */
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
import app.dratetec.core.navigation.PreferencesActivityIntent;

/**
 * Account preference listener; on click, kind 1 opens the notification filters
 * dialog, 2 notification settings, others the conversation filters dialog.
 */
public final class AccountPreferencesListener implements Preference.OnPreferenceClickListener {
    /**
     * Picks the branch in onPreferenceClick; only 1 and 2 are matched explicitly, and any other
     * value, 0 included, opens the conversation filters dialog.
     */
    public final byte kind;
    public final AccountPreferencesFragment fragment;

    public AccountPreferencesListener(AccountPreferencesFragment preferencesFragment, byte kind) {
        this.kind = kind;
        fragment = preferencesFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (kind) {
            case 1: {
                // Start the filter notifications dialog.
                {
                    {
                        // The id is read at click time rather than at construction, so the dialog
                        // always gets the fragment's current account id.
                        long accountId = fragment.getDratetecAccountId();
                        AccountNotificationFiltersPreferencesDialogFragment notification = new AccountNotificationFiltersPreferencesDialogFragment();
                        // The bundle is sized for its single entry, and the dialog reads the id
                        // back under this exact key, so the key string must match on both sides.
                        Bundle args = new Bundle(1);
                        args.putLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID", accountId);
                        notification.setArguments(args);

                        // Shown with the parent fragment manager and no tag.
                        notification.show(fragment.getParentFragmentManager(), null);
                    }
                }

                // Returning true tells the preference framework that this listener consumed the
                // click.
                return true;
            }
            case 2: {
                // Start the notification preferences
                {
                    // From API 26 (O) the system has a per-app notification settings screen, which
                    // this intent opens for the fixed package name. Older versions fall back to
                    // the app's own preferences activity, opened on its NOTIFICATION screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", "app.dratetec");

                        // The launch goes through the fragment extension with null as its third
                        // argument, while the pre-O path uses startActivityWithTransition with the
                        // default transition.
                        FragmentExtensionsKt.launchActivity(fragment, intent, null);
                    } else {
                        Context context = fragment.requireContext();
                        long accountId = fragment.getDratetecAccountId();
                        PreferencesActivityIntent.PreferenceScreen screen = PreferencesActivityIntent.PreferenceScreen.NOTIFICATION;

                        // PreferencesActivityIntent carries the context, the account id and the
                        // screen to show, so the in-app screen opens scoped to this account.
                        Intent intent = new PreferencesActivityIntent(context, accountId, screen);
                        FragmentExtensionsKt.startActivityWithTransition(fragment, intent, TransitionKind.DEFAULT);
                    }
                }
                return true;
            }
            default: {
                // Start the filter conversations dialog.
                {
                    {
                        long accountId = fragment.getDratetecAccountId();
                        AccountConversationFiltersPreferenceDialogFragment dialog = new AccountConversationFiltersPreferenceDialogFragment();

                        // Built the same way as the notification filters dialog: a one-entry
                        // bundle holding the account id under the shared key.
                        Bundle args = new Bundle(1);
                        args.putLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID", accountId);
                        dialog.setArguments(args);
                        dialog.show(fragment.getParentFragmentManager(), null);
                    }
                }
                return true;
            }
        }

    }

}
