package app.dratetec;

import app.dratetec.appstore.CacheUpdater;
import app.dratetec.components.notifications.domain.AndroidNotificationsAreEnabledUseCase;
import app.dratetec.components.notifications.domain.EnableAllNotificationsUseCase;
import app.dratetec.core.activity.OpenUrlUseCase;
import app.dratetec.core.activity.ViewUrlActivity;
import app.dratetec.core.common.di.CoroutineScopeModule_ProvidesApplicationScopeFactory;
import app.dratetec.core.data.repository.AccountManager;
import app.dratetec.core.eventhub.EventHub;
import app.dratetec.core.network.retrofit.MastodonApi;
import app.dratetec.core.preferences.SharedPreferencesRepository;
import app.dratetec.updatecheck.GitHubService;
import app.dratetec.updatecheck.UpdateCheck;
import app.dratetec.util.UpdateShortCutsUseCase;

public abstract class Hilt_MainActivity extends ViewUrlActivity {
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Registers a listener whose callback calls inject().
        h0(new Hilt_MainActivity$1(this));
    }

    @Override // app.dratetec.core.activity.BaseActivity
    public final void inject() {
        // This guard keeps repeated callbacks from building the dependencies below a second time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) j();
        MainActivity mainActivity = (MainActivity) this;
        DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl activityC = (DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl) injector;
        DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC = activityC.singletonC;
        // Both locals refer to the same singleton component.
        DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC2 = activityC.singletonC;
        mainActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
        mainActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
        mainActivity.mastodonApi = (MastodonApi) singletonC.mastodonApiProvider.get();
        mainActivity.openUrlUseCase = (OpenUrlUseCase) activityC.openUrlUseCaseProvider.get();
        // The values returned by these calls are not kept.
        CoroutineScopeModule_ProvidesApplicationScopeFactory.providesApplicationScope();
        singletonC.eventHubProvider.get();
        // CacheUpdater and UpdateCheck are built here directly, unlike the provider-backed fields
        // above. They are built once per activity because of the injected guard.
        mainActivity.cacheUpdater = new CacheUpdater((EventHub) singletonC.eventHubProvider.get(), (AccountManager) singletonC.accountManagerProvider.get(), singletonC.databaseAccess(), singletonC.cacheUpdaterDependency());
        mainActivity.updateCheck = new UpdateCheck((SharedPreferencesRepository) singletonC2.sharedPreferencesRepositoryProvider.get(), (GitHubService) singletonC2.gitHubServiceProvider.get());
        singletonC.transactionProviderProvider.get();
        singletonC.databaseAccess();
        mainActivity.enableAllNotificationsUseCase = (EnableAllNotificationsUseCase) activityC.enableAllNotificationsUseCaseProvider.get();
        mainActivity.androidNotificationsAreEnabledUseCase = new AndroidNotificationsAreEnabledUseCase((AccountManager) singletonC2.accountManagerProvider.get());
        mainActivity.updateShortCutsUseCase = new UpdateShortCutsUseCase(singletonC.applicationContextModule.a);
    }
}
