/*
 * Removes callback j from SharedNetworkCallback.c when invoked as a Function0, holding the
 * SharedNetworkCallback.b lock for the whole step. If that leaves c empty, callback a is
 * unregistered from the ConnectivityManager and the fields f, d and e are reset. Removing a
 * callback that is absent leaves c unchanged, but the empty check still runs.
 */
package androidx.work.impl.constraints;

import android.net.ConnectivityManager;

import androidx.work.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.MultiCaseFunction;

public final class b implements Function0 {
    public final MultiCaseFunction j;
    public final ConnectivityManager k;

    public b(MultiCaseFunction callback, ConnectivityManager connectivityManager) {
        this.j = callback;
        this.k = connectivityManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MultiCaseFunction callback = this.j;
        ConnectivityManager connectivityManager = this.k;
        synchronized (SharedNetworkCallback.b) {
            SharedNetworkCallback.c.remove(callback);
            // The shared network callback is unregistered once no listener is left.
            if (SharedNetworkCallback.c.isEmpty()) {
                Logger.get();
                int i = WorkConstraintsTrackerKt.a;
                connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.a);
                SharedNetworkCallback.f = false;
                SharedNetworkCallback.d = null;
                SharedNetworkCallback.e = false;
            }
        }
        return Unit.INSTANCE;
    }
}
