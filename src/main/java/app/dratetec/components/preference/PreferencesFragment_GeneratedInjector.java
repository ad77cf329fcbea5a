/*
 * Declares the one call that injects a PreferencesFragment's dependencies.
 */
package app.dratetec.components.preference;

public interface PreferencesFragment_GeneratedInjector {
    void injectPreferencesFragment(PreferencesFragment preferencesFragment);
}
