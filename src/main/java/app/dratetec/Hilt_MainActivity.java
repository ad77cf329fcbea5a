/*
 * Base for MainActivity that injects its fields once, from a listener added in the constructor
 * that fires when the context becomes available. inject casts the generated component to the
 * activity component. accountManager, sharedPreferencesRepository and mastodonApi come from the
 * singleton component it links to, and openUrlUseCase comes from the activity component's own
 * provider. The cast to MainActivity means the running instance must be one.
 */
package app.dratetec;

import app.dratetec.appstore.CacheUpdater;
import app.dratetec.core.activity.ViewUrlActivity;

public abstract class Hilt_MainActivity extends ViewUrlActivity {
    public boolean injected = false;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new Hilt_MainActivity$1(this));
    }

    @Override // app.dratetec.core.activity.BaseActivity
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) generatedComponent();
        MainActivity mainActivity = (MainActivity) this;
        DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl activityC = (DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl) injector;
        DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC = activityC.singletonC;
        mainActivity.accountManager = singletonC.accountManagerProvider.get();
        mainActivity.sharedPreferencesRepository = singletonC.sharedPreferencesRepositoryProvider.get();
        mainActivity.mastodonApi = singletonC.mastodonApiProvider.get();
        mainActivity.openUrlUseCase = activityC.openUrlUseCaseProvider.get();
        // CacheUpdater is built here directly, unlike the provider-backed fields above. It is built
        // once per activity because of the injected guard.
        mainActivity.cacheUpdater = new CacheUpdater(singletonC.accountManagerProvider.get());
    }
}
