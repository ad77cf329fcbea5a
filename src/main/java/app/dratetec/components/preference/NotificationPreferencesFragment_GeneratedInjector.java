/*
 * Declares the one call that injects a NotificationPreferencesFragment's dependencies.
 */
package app.dratetec.components.preference;

public interface NotificationPreferencesFragment_GeneratedInjector {
    void injectNotificationPreferencesFragment(NotificationPreferencesFragment notificationPreferencesFragment);
}
