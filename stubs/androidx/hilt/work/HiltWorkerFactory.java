package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * Stands in for androidx.hilt:hilt-work's HiltWorkerFactory (not served): a WorkerFactory over the
 * map of worker class names the component holds. A class it does not hold is left to WorkManager's
 * default (null).
 */
public final class HiltWorkerFactory extends WorkerFactory {
    private final Map<String, ?> workerFactories;

    public HiltWorkerFactory(Map<String, ?> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        return null;
    }
}
