/*
 * Performs one step on a Fragment, chosen by a type byte. Some types push a Lifecycle.Event into
 * the fragment's Z field through e. Type 3 sets the N flag, and the remaining types call one of
 * the fragment's methods. Wrapping each step as a Runnable lets it be queued and run later. The
 * class itself imposes no order between steps.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentLifecycleRunnable implements Runnable {
    public final byte type;
    public final Fragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        Fragment fragment = this.fragment;
        switch (b) {
            case 0:
                fragment.Z.e(Lifecycle.Event.ON_PAUSE);
                return;
            case 1:
                fragment.y0();
                return;
            case 2:
                fragment.Z.e(Lifecycle.Event.ON_DESTROY);
                return;
            case 3:
                // The only case that writes a field directly instead of calling the fragment. It
                // sets N to true, and nothing here resets it.
                fragment.N = true;
                return;
            case 4:
                fragment.w0();
                return;
            case 5:
                fragment.z0();
                return;
            case 6:
                fragment.Z.e(Lifecycle.Event.ON_RESUME);
                return;
            case 7:
                fragment.v0();
                return;
            case 8:
                fragment.Z.e(Lifecycle.Event.ON_CREATE);
                return;
            case 9:
                fragment.Z.e(Lifecycle.Event.ON_STOP);
                return;
            case 10:
                fragment.C0();
                return;
            case 11:
                fragment.p0();
                return;
            case 12:
                fragment.B0();
                return;
            case 13:
                fragment.Z.e(Lifecycle.Event.ON_START);
                return;
            default:
                // Any type above 13 lands here and passes the fragment's D.k value to s0.
                fragment.s0(fragment.D.k);
                return;
        }
    }

    public FragmentLifecycleRunnable(Fragment fragment, byte b) {
        this.type = b;
        this.fragment = fragment;
    }

    /**
     * Always uses type 11, which runs p0(). The Bundle argument is not stored.
     */
    public FragmentLifecycleRunnable(Fragment fragment, Bundle bundle) {
        this.type = 11;
        this.fragment = fragment;
    }
}
