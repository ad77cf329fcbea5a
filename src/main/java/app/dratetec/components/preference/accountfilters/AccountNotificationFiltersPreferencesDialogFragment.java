/*
 * Dialog fragment for the notification timeline's account filters. The no-argument constructor
 * passes the NOTIFICATIONS timeline and the notification title, subtitle and three option labels
 * to the shared base.
 */
package app.dratetec.components.preference.accountfilters;

import app.dratetec.R;

public final class AccountNotificationFiltersPreferencesDialogFragment extends Hilt_AccountNotificationFiltersPreferencesDialogFragment {
    /**
     * Stateless companion; its constructor ignores the int it receives.
     */
    public static final AccountNotificationFiltersPreferencesDialogFragment.Companion companion = new AccountNotificationFiltersPreferencesDialogFragment.Companion(0);

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }

    public AccountNotificationFiltersPreferencesDialogFragment() {
        super(AccountFilterTimeline.NOTIFICATIONS, R.string.pref_title_account_notification_filters, R.string.pref_account_notification_filters_subtitle, R.string.pref_account_notification_filters_label_not_followed, R.string.pref_account_notification_filters_label_younger_30d, R.string.pref_account_notification_filters_label_limited_by_server);
        // Both Hilt flags start cleared, so the first attach creates the context wrapper and
        // injects.
        disableGetContextFix = false;
        injected = false;
    }
}
