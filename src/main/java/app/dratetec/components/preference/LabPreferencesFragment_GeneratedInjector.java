/*
 * Declares the one call that injects a LabPreferencesFragment's dependencies.
 */
package app.dratetec.components.preference;

public interface LabPreferencesFragment_GeneratedInjector {
    void injectLabPreferencesFragment(LabPreferencesFragment labPreferencesFragment);
}
