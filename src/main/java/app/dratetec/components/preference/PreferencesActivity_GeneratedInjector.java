/*
 * Declares the one call that injects a PreferencesActivity's dependencies.
 */
package app.dratetec.components.preference;

public interface PreferencesActivity_GeneratedInjector {
    void injectPreferencesActivity(PreferencesActivity preferencesActivity);
}
