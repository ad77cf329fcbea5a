package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Stands in for androidx.hilt:hilt-work's WorkerAssistedFactory (not served): creates one worker
 * class with the context and parameters WorkManager gives.
 */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParameters);
}
