/*
 * Starts a traced task when a CallbackToFutureAdapter future is built. attachCompleter bundles the
 * tracer, name, block, live data and completer into a TaskRunnable and submits it to the executor.
 * The completer is handed on rather than used here, so completing the future is left to the
 * TaskRunnable.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.ConfigurationKt$createDefaultTracer$tracer$1;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TracerResolver implements CallbackToFutureAdapter.Resolver {
    public final Executor executor;
    public final ConfigurationKt$createDefaultTracer$tracer$1 tracer;
    public final String name;
    public final Function0 block;
    public final MutableLiveData liveData;

    public TracerResolver(Executor executor, ConfigurationKt$createDefaultTracer$tracer$1 taskTracer, String name, Function0 block, MutableLiveData myLiveData)
    {

        this.executor = executor;
        this.tracer = taskTracer;
        this.name = name;
        this.block = block;
        this.liveData = myLiveData;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        TaskRunnable runnable = new TaskRunnable(this.tracer, name, block, liveData, completer);
        // attachCompleter returns as soon as the task is handed to the executor, without waiting
        // for the block to run.
        executor.execute(runnable);

        // CallbackToFutureAdapter uses this return value only as a debug label for the future, so
        // Unit serves as that label.
        return Unit.INSTANCE;
    }
}
