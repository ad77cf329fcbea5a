/*
 * Empty type that the Hilt component is cast to when injecting the notification filters fragment.
 */
package app.dratetec.components.preference.accountfilters;

public interface AccountNotificationFiltersPreferencesDialogFragment_GeneratedInjector {
}
