package app.dratetec;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.dratetec.core.activity.LogEntryTree;
import app.dratetec.core.data.repository.AccountManager;
import app.dratetec.core.data.repository.DraftsRepository;
import app.dratetec.core.database.AppDatabase;
import app.dratetec.core.database.di.DatabaseModule;
import app.dratetec.core.network.retrofit.MastodonApi;
import app.dratetec.core.preferences.SharedPreferencesRepository;
import app.dratetec.core.network.di.NetworkModule;
import app.dratetec.di.MastodonApiModule;
import app.dratetec.util.LocaleManager;

import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * The application component. Each binding is a DoubleCheck-cached SwitchingProvider, so every
 * caller shares one instance; the id of each must match its case in SwitchingProvider.get().
 */
final class DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl extends DratetecApplication_HiltComponents$SingletonC {
  public final ApplicationContextModule applicationContextModule;

  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl self = this;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<MastodonApi> mastodonApiProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<DraftsRepository> draftsRepositoryProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public final Provider<LogEntryTree> logEntryTreeProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    this.accountManagerProvider = DoubleCheck.provider(new SwitchingProvider<AccountManager>(self, 0));
    this.sharedPreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesRepository>(self, 1));
    this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(self, 2));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 3));
    this.mastodonApiProvider = DoubleCheck.provider(new SwitchingProvider<MastodonApi>(self, 4));
    this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(self, 5));
    this.draftsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DraftsRepository>(self, 6));
    this.localeManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocaleManager>(self, 7));
    this.logEntryTreeProvider = DoubleCheck.provider(new SwitchingProvider<LogEntryTree>(self, 8));
  }

  public final Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(self);
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

    public final int id;

    public SwitchingProvider(DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: // app.dratetec.core.data.repository.AccountManager
        return (T) new AccountManager(singletonC.mastodonApiProvider.get(), singletonC.appDatabaseProvider.get().accountDao());

        case 1: // app.dratetec.core.preferences.SharedPreferencesRepository
        return (T) new SharedPreferencesRepository(PreferenceManager.getDefaultSharedPreferences(singletonC.context()));

        case 2: // com.squareup.moshi.Moshi
        return (T) NetworkModule.INSTANCE.providesMoshi();

        case 3: // okhttp3.OkHttpClient
        return (T) MastodonApiModule.INSTANCE.providesHttpClient(singletonC.accountManagerProvider);

        case 4: // app.dratetec.core.network.retrofit.MastodonApi
        return (T) MastodonApiModule.INSTANCE.providesApi(singletonC.okHttpClientProvider.get(), singletonC.moshiProvider.get());

        case 5: // app.dratetec.core.database.AppDatabase
        return (T) DatabaseModule.INSTANCE.providesDatabase(singletonC.context(), singletonC.moshiProvider.get());

        case 6: // app.dratetec.core.data.repository.DraftsRepository
        return (T) new DraftsRepository(singletonC.appDatabaseProvider.get().draftDao());

        case 7: // app.dratetec.util.LocaleManager
        return (T) new LocaleManager(singletonC.sharedPreferencesRepositoryProvider.get());

        case 8: // app.dratetec.core.activity.LogEntryTree
        return (T) new LogEntryTree(singletonC.appDatabaseProvider.get().logEntryDao());

        default: throw new AssertionError(id);
      }
    }
  }
}
