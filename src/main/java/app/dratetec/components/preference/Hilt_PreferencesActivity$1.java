package app.dratetec.components.preference;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards the context-available callback to inject, which injects at most once.
 */
class Hilt_PreferencesActivity$1 implements OnContextAvailableListener {
    public final Hilt_PreferencesActivity activity;

    public Hilt_PreferencesActivity$1(Hilt_PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
