/*
 * Creates a ContentFiltersViewModel for one account from the account manager and the content
 * filters repository in the singleton component.
 */
package app.dratetec;

import app.dratetec.components.filters.ContentFiltersViewModel;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$6 implements ContentFiltersViewModel.Factory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$6(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ContentFiltersViewModel create(long accountId) {
    // The caller's accountId is passed last, after the two dependencies, so the create parameter
    // order and the constructor order differ.
    return new ContentFiltersViewModel(switchingProvider.singletonCImpl.provideAccountManagerProvider.get(), switchingProvider.singletonCImpl.bindContentFiltersRepositoryProvider.get(), accountId);
  }
}
