/*
 * Runs one of three deferred tasks chosen by kind, with the four Object fields holding that task's
 * arguments. The tasks are a fragment step that stores a call's result on the fragment, a traced
 * block whose outcome is published to a LiveData and a future completer, and a step that cancels a
 * work id on every scheduler before scheduling again. The five-argument constructor accepts any
 * kind, while the other constructor always sets kind 1 and does not keep its tracer argument.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.tracing.Trace;
import androidx.work.Configuration;
import androidx.work.ConfigurationKt$createDefaultTracer$tracer$1;
import androidx.work.Operation;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
    public final byte kind;

    public TaskRunnable(ConfigurationKt$createDefaultTracer$tracer$1 tracer, String label, Function0 block,
            MutableLiveData liveData, CallbackToFutureAdapter.Completer completer) {
        this.kind = 1;
        this.first = label;
        this.second = block;
        this.third = liveData;
        this.fourth = completer;
    }

    /**
     * Argument order must match the casts in run for the chosen kind; for example, kind 0 expects
     * fragment, inflater, container and bundle in that order.
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final Object first, second, third;
    public final Object fourth;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((Fragment)first).P = ((Fragment)first).u0((LayoutInflater)second, (ViewGroup)third, (Bundle)fourth);
                break;
            }
            case 1: {
                final String tag = (String)first;
                final Function0 runnable = (Function0)second;
                final MutableLiveData liveData = (MutableLiveData)third;
                final CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)fourth;
                // When Trace.b() is true, the block runs inside a platform trace section named by
                // Trace.c(tag); endSection sits in finally, so the section is closed even if
                // reporting the outcome throws.
                final boolean isTracingEnabled = Trace.b();
                try {
                    if (isTracingEnabled) {
                        android.os.Trace.beginSection(Trace.c(tag));
                    }
                    try {
                        runnable.invoke();
                        liveData.i(Operation.SUCCESS);
                        completer.set(Operation.SUCCESS);
                    }
                    catch (Throwable throwable) {
                        final Operation.State.FAILURE failure = new Operation.State.FAILURE(throwable);
                        liveData.i(failure);
                        completer.setException(throwable);
                    }
                }
                finally {
                    if (isTracingEnabled) {
                        android.os.Trace.endSection();
                    }
                }
                break;
            }
            default: {
                final List schedulers = (List)first;
                final WorkGenerationalId workGenerationalId = (WorkGenerationalId)second;
                final Configuration configuration = (Configuration)third;
                final WorkDatabase workDatabase = (WorkDatabase)fourth;
                // Every scheduler in the list is asked to cancel the id's a value before
                // Schedulers.schedule runs over that same list, so the cancellation has reached
                // all of them before anything is scheduled again.
                final Iterator iterator = schedulers.iterator();
                while (iterator.hasNext()) {
                    ((Scheduler)iterator.next()).cancel(workGenerationalId.a);
                }
                Schedulers.schedule(configuration, workDatabase, schedulers);
                break;
            }
        }
    }
}
