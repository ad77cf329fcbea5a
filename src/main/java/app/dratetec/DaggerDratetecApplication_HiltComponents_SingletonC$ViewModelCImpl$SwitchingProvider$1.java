/*
 * Builds an AccountFiltersPreferenceViewModel on request. It pairs the caller's account id and
 * filter timeline with an account manager taken from the singleton component, which it reaches
 * through the held switching provider.
 */
package app.dratetec;

import app.dratetec.components.preference.accountfilters.AccountFilterTimeline;
import app.dratetec.components.preference.accountfilters.AccountFiltersPreferenceViewModel;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1 implements AccountFiltersPreferenceViewModel.Factory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AccountFiltersPreferenceViewModel create(long accountId, AccountFilterTimeline timeline) {
    // Each call makes a new view model. The account manager is fetched inside create, at call
    // time, and not when the factory is constructed.
    return new AccountFiltersPreferenceViewModel(accountId, timeline, switchingProvider.singletonCImpl.accountManagerProvider.get());
  }
}
