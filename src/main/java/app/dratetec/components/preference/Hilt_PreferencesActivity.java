/*
 * Base for PreferencesActivity that injects its fields, through
 * PreferencesActivity_GeneratedInjector, when the context-available listener calls inject.
 */
package app.dratetec.components.preference;

import app.dratetec.core.activity.BaseActivity;

public abstract class Hilt_PreferencesActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_PreferencesActivity() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(new Hilt_PreferencesActivity$1(this));
    }

    @Override
    public final void inject() {
        // Keeps a repeated callback from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((PreferencesActivity_GeneratedInjector) generatedComponent()).injectPreferencesActivity((PreferencesActivity) this);
        }
    }
}
