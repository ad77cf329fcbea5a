/*
 * Supplies dependencies to the app's activities. Each inject method writes the fields of one
 * activity type from the singleton component's providers, and AboutActivity and ReportActivity
 * also get the per-component OpenUrlUseCase. The component also hands out a builder for fragment
 * components and a view model factory. That factory knows which view model class names exist and
 * uses a view model component builder tied to the same singleton and retained components. The
 * nested SwitchingProvider builds OpenUrlUseCase from the held activity and the shared preferences
 * repository.
 */
package app.dratetec;

import app.dratetec.components.report.ReportActivity;
import app.dratetec.components.preference.PreferencesActivity;
import app.dratetec.core.activity.Hilt_BaseActivity;
import app.dratetec.core.activity.OpenUrlUseCase;
import app.dratetec.feature.drafts.DraftsActivity;
import app.dratetec.feature.about.AboutActivity;
import app.dratetec.feature.intentrouter.IntentRouterActivity;
import app.dratetec.feature.lists.ListsActivity;
import app.dratetec.feature.login.LoginActivity;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

/**
 * Component for one activity instance. Only OpenUrlUseCase is cached here, one per component.
 * Singleton bindings come from singletonC's providers, and every other object is built fresh on
 * each call.
 */
final class DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl extends DratetecApplication_HiltComponents$ActivityC {
  /**
   * This is the instance the component was built for, and SwitchingProvider passes it to
   * OpenUrlUseCase.
   */
  public final Hilt_BaseActivity activity;

  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC;

  /**
   * Alias of this, passed to fragment builders so the fragment components they create hold this
   * activity component.
   */
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl self = this;

  public final Provider<OpenUrlUseCase> openUrlUseCaseProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC,
      Hilt_BaseActivity activityParam) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    this.activity = activityParam;
    // DoubleCheck caches the first get(), so every injection into this activity shares one
    // OpenUrlUseCase. The id 0 must match the case label in SwitchingProvider.get().
    this.openUrlUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OpenUrlUseCase>(singletonC, this, 0));
  }

  /**
   * A fresh map and view model builder are made on every call, and nothing here is cached between
   * calls.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The expected size of 13 equals the number of puts below. Adding a view model without raising
    // it only costs a resize.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
    // Every key maps to the same TRUE marker, so only whether a class name is present matters.
    Boolean present = Boolean.TRUE;
    builder.put("app.dratetec.components.preference.accountfilters.AccountFiltersPreferenceViewModel", present);
    builder.put("app.dratetec.core.ui.ChooseAccountViewModel", present);
    builder.put("app.dratetec.feature.drafts.DraftsViewModel", present);
    builder.put("app.dratetec.feature.intentrouter.IntentRouterViewModel", present);
    builder.put("app.dratetec.MainViewModel", present);
    builder.put("app.dratetec.components.report.ReportViewModel", present);
    builder.put("app.dratetec.feature.lists.AccountsInListViewModel", present);
    builder.put("app.dratetec.feature.lists.ListsForAccountViewModel", present);
    builder.put("app.dratetec.feature.lists.ListsViewModel", present);

    builder.put("app.dratetec.feature.about.AboutFragmentViewModel", present);
    builder.put("app.dratetec.feature.about.DatabaseFragmentViewModel", present);
    builder.put("app.dratetec.feature.about.NotificationViewModel", present);
    builder.put("app.dratetec.feature.about.WorkersFragmentViewModel", present);
    builder.put("app.dratetec.components.preference.NotificationPreferencesViewModel", present);
    // buildOrThrow rejects duplicate keys with IllegalArgumentException, so listing one class name
    // twice fails here at runtime.
    ImmutableMap map = builder.buildOrThrow();
    // The wrapper lets callers look entries up by view model class while the stored keys stay as
    // name strings.
    java.util.Map keySet = LazyClassKeyMap.of(map);
    // The builder gets the singleton and retained components but not this activity component, so
    // view models cannot reach this activity's OpenUrlUseCase.
    DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCBuilder viewModelComponentBuilder = new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonC, activityRetainedC);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, viewModelComponentBuilder);
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder, and nothing about earlier fragment components is kept.
    return new DaggerDratetecApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonC, activityRetainedC, self);
  }

  @Override
  public final void inject(AboutActivity aboutActivity) {
    aboutActivity.accountManager = singletonC.accountManagerProvider.get();
    aboutActivity.sharedPreferencesRepository = singletonC.sharedPreferencesRepositoryProvider.get();
    aboutActivity.mastodonApi = singletonC.mastodonApiProvider.get();
    aboutActivity.openUrlUseCase = openUrlUseCaseProvider.get();
  }

  @Override
  public final void inject(IntentRouterActivity intentRouterActivity) {
    intentRouterActivity.accountManager = singletonC.accountManagerProvider.get();
    intentRouterActivity.sharedPreferencesRepository = singletonC.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void inject(DraftsActivity draftsActivity) {
    draftsActivity.accountManager = singletonC.accountManagerProvider.get();
    draftsActivity.sharedPreferencesRepository = singletonC.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void inject(ReportActivity reportActivity) {
    reportActivity.accountManager = singletonC.accountManagerProvider.get();
    reportActivity.sharedPreferencesRepository = singletonC.sharedPreferencesRepositoryProvider.get();
    reportActivity.mastodonApi = singletonC.mastodonApiProvider.get();
    reportActivity.openUrlUseCase = openUrlUseCaseProvider.get();
  }

  @Override
  public final void inject(ListsActivity listsActivity) {
    listsActivity.accountManager = singletonC.accountManagerProvider.get();
    listsActivity.sharedPreferencesRepository = singletonC.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void injectLoginActivity(LoginActivity loginActivity) {
    loginActivity.accountManager = singletonC.accountManagerProvider.get();
    loginActivity.sharedPreferencesRepository = singletonC.sharedPreferencesRepositoryProvider.get();
  }

  @Override
  public final void injectPreferencesActivity(PreferencesActivity preferencesActivity) {
    preferencesActivity.accountManager = singletonC.accountManagerProvider.get();
    preferencesActivity.sharedPreferencesRepository = singletonC.sharedPreferencesRepositoryProvider.get();
  }

  /**
   * One class serves the cached binding by switching on id. Each get() builds a new instance;
   * caching comes only from the DoubleCheck wrappers in the constructor.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

    /**
     * Read only for its activity when building OpenUrlUseCase.
     */
    public final DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl activityC;

    /**
     * Chooses the binding in get(), and only 0 is handled.
     */
    public final int id;

    public SwitchingProvider(
        DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
        DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl activityC,
        int id) {
      this.singletonC = singletonC;
      this.activityC = activityC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: // app.dratetec.core.activity.OpenUrlUseCase
        // Pairs this component's activity with the singleton shared preferences repository. The
        // unchecked cast to T holds because only the OpenUrlUseCase provider is created with id 0.
        return (T) new OpenUrlUseCase(activityC.activity, singletonC.sharedPreferencesRepositoryProvider.get());

        // Any id other than 0 fails with an AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
