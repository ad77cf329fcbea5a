/*
 * Base activity for ListsActivity. When a context becomes available, it sets accountManager and
 * sharedPreferencesRepository from the singleton component's providers.
 */
package app.dratetec;

import app.dratetec.core.accounts.AccountManager;
import app.dratetec.core.activity.BaseActivity;
import app.dratetec.core.preferences.SharedPreferencesRepository;

public abstract class Hilt_ListsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ListsActivity() {
    super();
    // The listener is registered in the constructor so injection runs as soon as a context exists,
    // before code that reads the fields.
    addOnContextAvailableListener(new Hilt_ListsActivity$1(this));
  }

  @Override
  public final void inject() {
    // The flag keeps injection to one pass even if the listener fires again.
    if (!injected) {
      injected = true;
      ListsActivity_GeneratedInjector injector = (ListsActivity_GeneratedInjector) generatedComponent();
      BaseActivity activity = (ListsActivity) this;
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl component = ((DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl) injector).singletonCImpl;
      activity.accountManager = (AccountManager) component.accountManagerProvider.get();
      activity.sharedPreferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
    }
  }
}
