/*
 * Base bottom-sheet activity for StatusListActivity. Once its context is available, it injects
 * five dependencies from the singleton component's providers: account manager, preferences,
 * Mastodon API client, event hub and server repository.
 */
package app.dratetec;

import app.dratetec.appstore.EventHub;
import app.dratetec.core.accounts.AccountManager;
import app.dratetec.core.activity.BottomSheetActivity;
import app.dratetec.core.network.retrofit.MastodonApi;
import app.dratetec.core.preferences.SharedPreferencesRepository;
import app.dratetec.network.ServerRepository;

public abstract class Hilt_StatusListActivity extends BottomSheetActivity {
  public boolean injected = false;

  public Hilt_StatusListActivity() {
    super();
    // Registration in the constructor queues injection before any lifecycle code can read the
    // fields.
    addOnContextAvailableListener(new Hilt_StatusListActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      StatusListActivity_GeneratedInjector injector = (StatusListActivity_GeneratedInjector) generatedComponent();
      StatusListActivity activity = (StatusListActivity) this;
      // Every field comes from the singleton component reached through the activity component, so
      // each provider decides whether the instance is shared.
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl component = ((DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl) injector).singletonCImpl;
      activity.accountManager = (AccountManager) component.accountManagerProvider.get();
      activity.sharedPreferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
      activity.mastodonApi = (MastodonApi) component.mastodonApiProvider.get();
      activity.eventHub = (EventHub) component.eventHubProvider.get();
      activity.serverRepository = (ServerRepository) component.serverRepositoryProvider.get();
    }
  }
}
