/*
 * Builds a NotificationWorker each time the work library asks for one, passing the worker's
 * context and parameters as given and a NotificationFetcher assembled from objects held by
 * singletonCImpl. Each create call makes a new fetcher and a new worker.
 */
package app.dratetec;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.dratetec.components.notifications.NotificationFetcher;
import app.dratetec.core.data.repository.AccountManager;
import app.dratetec.core.data.repository.notifications.NotificationsRepository;
import app.dratetec.core.network.retrofit.MastodonApi;
import app.dratetec.worker.NotificationWorker;

class DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 implements WorkerAssistedFactory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ListenableWorker create(Context context, WorkerParameters parameters) {
    // The component is reached through the switching provider kept at construction, so no
    // dependency is captured before create runs.
    DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    MastodonApi api = singletonCImpl.mastodonApi.get();
    AccountManager accountManager = singletonCImpl.accountManager.get();
    NotificationsRepository notificationsRepository = singletonCImpl.notificationsRepository.get();
    // The fetcher gets the application context, separate from the context the worker itself
    // receives as its first argument.
    Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;

    return new NotificationWorker(
        context,
        parameters,
        new NotificationFetcher(
            api,
            accountManager,
            notificationsRepository,
            applicationContext
        )
    );
  }
}
