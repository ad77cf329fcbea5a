/*
 * Creates a PruneCachedMediaWorker from only the context and parameters it is given; it needs
 * nothing from the components, so it keeps no state and its constructor takes no arguments.
 */
package app.dratetec;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.dratetec.core.worker.PruneCachedMediaWorker;

class DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3 implements WorkerAssistedFactory {
  public DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3() {
  }

  @Override
  public final ListenableWorker create(Context context, WorkerParameters parameters) {
    return new PruneCachedMediaWorker(context, parameters);
  }
}
