/*
 * Creates a PruneLogEntryEntityWorker on each request from the given context and parameters and a
 * log entry repository made by singletonCImpl, reached through the switching provider kept at
 * construction.
 */
package app.dratetec;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.dratetec.core.worker.PruneLogEntryEntityWorker;

class DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4 implements WorkerAssistedFactory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ListenableWorker create(Context context, WorkerParameters parameters) {
    // The repository comes from a factory method called once per worker rather than from a stored
    // field.
    return new PruneLogEntryEntityWorker(context, parameters, switchingProvider.singletonCImpl.createLogEntryRepository());
  }
}
