/*
 * Context listener that Hilt_AboutActivity's constructor registers. When the activity's context
 * becomes available during onCreate, it calls inject, which injects the activity at most once.
 */
package app.dratetec.feature.about;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AboutActivity$1 implements OnContextAvailableListener {
    public final Hilt_AboutActivity activity;

    public Hilt_AboutActivity$1(Hilt_AboutActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
