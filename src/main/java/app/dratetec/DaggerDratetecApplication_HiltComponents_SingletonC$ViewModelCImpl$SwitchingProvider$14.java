/*
 * Builds a TrendingLinksViewModel for an account. It constructs a new TrendingLinksRepository
 * around the API client on every call, then combines it with shared preferences, display options
 * and the account manager from the singleton component.
 */
package app.dratetec;

import app.dratetec.components.trending.TrendingLinksRepository;
import app.dratetec.components.trending.viewmodel.TrendingLinksViewModel;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$14 implements TrendingLinksViewModel.Factory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$14(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final TrendingLinksViewModel create(long accountId) {
    // The repository's API client is reached through the view-model component's own singleton
    // reference. The other three dependencies use the switching provider's direct singleton
    // reference.
    return new TrendingLinksViewModel(accountId, new TrendingLinksRepository(switchingProvider.viewModelCImpl.singletonCImpl.getMastodonApiProvider.get()), switchingProvider.singletonCImpl.provideSharedPreferencesRepositoryProvider.get(), switchingProvider.singletonCImpl.bindStatusDisplayOptionsRepositoryProvider.get(), switchingProvider.singletonCImpl.provideAccountManagerProvider.get());
  }
}
