/*
 * Creates a PruneCacheWorker on each request, passing the given context and parameters plus a
 * cache repository and account manager taken from singletonCImpl through the kept switching
 * provider.
 */
package app.dratetec;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.dratetec.core.worker.PruneCacheWorker;

class DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2 implements WorkerAssistedFactory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ListenableWorker create(Context context, WorkerParameters parameters) {
    DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // createCacheRepository runs on every create call, so each worker gets whatever repository
    // that call returns.
    return new PruneCacheWorker(context, parameters, singletonCImpl.createCacheRepository(), singletonCImpl.accountManager.get());
  }
}
