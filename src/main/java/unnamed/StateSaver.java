/*
 * Saved-state provider whose byte code, fixed at construction, selects both the type of its target
 * and what it saves. Code 0 records an activity's result registry, 1 runs a loop and an ON_STOP
 * event on a FragmentActivity and saves nothing, 2 defers to a FragmentManager, and any other code
 * turns a SavedStateHandleImpl's contents into a Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final byte action;
    /**
     * Its runtime type must match the action; a mismatch surfaces in saveState as a
     * ClassCastException.
     */
    public final Object target;

    public StateSaver(Object obj, byte b) {
        this.action = b;
        this.target = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.action) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                int i = ComponentActivity.C;
                Bundle bundle = new Bundle();
                ActivityResultRegistry activityResultRegistry = componentActivity.r;
                activityResultRegistry.getClass();
                // Each list is a copy, so later changes to the registry do not alter the saved
                // bundle; the pending results Bundle is copied the same way.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(activityResultRegistry.b.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(activityResultRegistry.b.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.d));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.g));
                return bundle;
            case 1:
                FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                int i2 = FragmentActivity.I;
                // The empty body repeats the l0 check until it returns false; all the work happens
                // in those calls.
                do {
                } while (FragmentActivity.l0(fragmentActivity.k0()));
                // The stop event is dispatched only after the loop ends, and an empty Bundle is
                // returned.
                fragmentActivity.E.e(Lifecycle.Event.ON_STOP);
                return new Bundle();
            case 2:
                return ((FragmentManager) this.target).d0();
            default:
                SavedStateHandleImpl savedStateHandleImpl = (SavedStateHandleImpl) this.target;
                for (Object item : MapsKt.h(savedStateHandleImpl.d).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    // Each flow's current value and, in the next loop, each nested provider's
                    // Bundle is passed to a() with its key before the map is read below.
                    savedStateHandleImpl.a(((MutableStateFlow) entry.getValue()).getValue(), key);
                }
                for (Object item2 : MapsKt.h(savedStateHandleImpl.b).entrySet()) {
                    Map.Entry entry2 = (Map.Entry) item2;
                    String key2 = (String) entry2.getKey();
                    savedStateHandleImpl.a(((SavedStateRegistry.SavedStateProvider) entry2.getValue()).saveState(), key2);
                }
                LinkedHashMap regular = savedStateHandleImpl.a;
                Pair[] pairArr;
                // An empty map yields a zero-length array, and bundleOf then builds an empty
                // Bundle.
                if (regular.isEmpty()) {
                    pairArr = new Pair[0];
                } else {
                    ArrayList list = new ArrayList(regular.size());
                    for (Object item3 : regular.entrySet()) {
                        Map.Entry entry3 = (Map.Entry) item3;
                        String key3 = (String) entry3.getKey();
                        list.add(new Pair(key3, entry3.getValue()));
                    }
                    // Pairs follow the LinkedHashMap's iteration order, which is insertion order.
                    pairArr = (Pair[]) list.toArray(new Pair[0]);
                }
                return BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr, pairArr.length));
        }
    }
}
