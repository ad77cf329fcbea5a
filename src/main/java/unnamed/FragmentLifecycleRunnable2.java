/*
 * Defers one of four calls on a fragment, each passing the bundle captured at construction, until
 * run executes. The kind byte picks the call, and any value above 2 takes the default branch.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleRunnable2 implements Runnable {

    public final byte kind;
    public final Fragment fragment;
    public final Bundle args;

    public FragmentLifecycleRunnable2(Fragment fragment, Bundle args, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: fragment.A0(this.args); break;
            case 1: fragment.t0(this.args); break;
            case 2: fragment.E0(this.args); break;
            default: {
                Fragment fragment = this.fragment;
                // Unlike the other branches, this call also passes the fragment's own P field
                // together with the stored bundle.
                fragment.D0(fragment.P, this.args);
            }
        }
    }
}
