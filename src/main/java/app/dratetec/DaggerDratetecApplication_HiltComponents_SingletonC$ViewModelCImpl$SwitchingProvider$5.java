/*
 * Builds a ComposeViewModel for an account and its compose options. It supplies the application
 * context, HTTP client, API client, account manager, media uploader, display options, shared
 * preferences and drafts repository from the singleton component, plus a SendStatusUseCase made
 * fresh for each view model.
 */
package app.dratetec;

import app.dratetec.components.compose.ComposeViewModel;
import app.dratetec.core.navigation.ComposeActivityIntent;
import app.dratetec.core.sendstatus.SendStatusUseCase;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$5 implements ComposeViewModel.Factory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$5(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ComposeViewModel create(long accountId, ComposeActivityIntent.ComposeOptions options) {
    // The application context is passed twice: once directly to the view model and once into the
    // new SendStatusUseCase. It is read from the application context module field rather than from
    // a provider, so no get call is made for it.
    return new ComposeViewModel(accountId, options, switchingProvider.singletonCImpl.applicationContextModule.applicationContext, switchingProvider.singletonCImpl.provideOkHttpClientProvider.get(), switchingProvider.singletonCImpl.getMastodonApiProvider.get(), switchingProvider.singletonCImpl.provideAccountManagerProvider.get(), switchingProvider.singletonCImpl.bindMediaUploaderProvider.get(), new SendStatusUseCase(switchingProvider.singletonCImpl.applicationContextModule.applicationContext), switchingProvider.singletonCImpl.bindStatusDisplayOptionsRepositoryProvider.get(), switchingProvider.singletonCImpl.provideSharedPreferencesRepositoryProvider.get(), switchingProvider.singletonCImpl.bindDraftsRepositoryProvider.get());
  }
}
