/*
 * Declares the one call that injects an AccountPreferencesFragment's dependencies.
 */
package app.dratetec.components.preference;

public interface AccountPreferencesFragment_GeneratedInjector {
    void injectAccountPreferencesFragment(AccountPreferencesFragment accountPreferencesFragment);
}
