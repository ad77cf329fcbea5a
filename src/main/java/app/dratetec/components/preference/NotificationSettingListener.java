/*
 * Applies a toggled notification preference for one account by calling one of seventeen view model
 * setters, picked by the kind byte fixed at construction. On each change the listener gets the
 * view model from the fragment, reads the account id from the stored config, unboxes the new value
 * and passes both to the chosen setter. It returns true in every branch, so the preference keeps
 * the value. Kinds 0 to 15 each map to one setter, and every other byte value, negatives included,
 * goes to the mentions setter.
 */
package app.dratetec.components.preference;

import androidx.preference.Preference;

import app.dratetec.core.model.DratetecAccountConfig;


public final class NotificationSettingListener implements Preference.OnPreferenceChangeListener {
    // Selects which notification setting of the account this listener updates
    public final byte kind;
    /**
     * Account whose id is sent with every update; the reference is final, so one listener serves
     * one account.
     */
    public final DratetecAccountConfig config;
    /**
     * Source of the view model, which is fetched from it again on every change rather than held by
     * this listener.
     */
    public final NotificationPreferencesFragment fragment;

    /**
     * Stores the host fragment, the account and the setting selector; nothing is read or written
     * until a change arrives.
     */
    public NotificationSettingListener(NotificationPreferencesFragment fragment, DratetecAccountConfig config, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.config = config;
    }

    /**
     * Called by the preference library when the user changes the preference, before the value is
     * stored. newValue must be a non-null Boolean: any other type fails the cast and null fails
     * the unboxing, and both throw.
     */
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Both locals are set in every branch; the branches read the same fragment and config and
        // differ only in the setter they call.
        DratetecAccountConfig dratetecAccountConfig;
        NotificationPreferencesViewModel viewModel;
        // Example: kind 3 with newValue TRUE calls setNotificationsFavorited(accountId, true).
        // Kinds 13, 14 and 15 toggle sound, vibration and light, and 0 to 12 cover the
        // notification types.
        switch (this.kind) {
            case 0: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                // Each setter launches its update in the view model's scope instead of writing
                // inline. The write can outlive this callback and is cancelled only when the view
                // model is cleared. Each update carries the account id and the new Boolean.
                viewModel.setNotificationsFollowed(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 1: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsFollowRequested(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 2: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsReblogged(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 3: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsFavorited(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 4: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsQuotes(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 5: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsQuotedUpdates(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 6: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsPolls(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 7: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsSubscriptions(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 8: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsSignUps(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 9: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsUpdates(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 10: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsReports(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 11: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsSeveredRelationships(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 12: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsModerationWarnings(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 13: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationSound(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 14: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationVibration(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            case 15: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationLight(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
            // Reached for kind 16 and above and for negative bytes, which all update the mentions
            // setting.
            default: {
                viewModel = this.fragment.getViewModel();
                dratetecAccountConfig = this.config;
                viewModel.setNotificationsMentioned(dratetecAccountConfig.getDratetecAccountId(), ((Boolean) newValue).booleanValue());
                break;
            }
        }
        // True tells the preference library to accept the change and keep the new value, so no
        // change is ever refused here.
        return true;
    }
}
