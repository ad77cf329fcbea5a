/*
 * Listener that the Hilt_EditProfileActivity constructor passes to h0; its a method calls the
 * activity's inject, which does its work only on the first call.
 */
package app.dratetec;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_EditProfileActivity$1 implements OnContextAvailableListener {
    public final Hilt_EditProfileActivity activity;

    public Hilt_EditProfileActivity$1(Hilt_EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a() {
        this.activity.inject();
    }
}
