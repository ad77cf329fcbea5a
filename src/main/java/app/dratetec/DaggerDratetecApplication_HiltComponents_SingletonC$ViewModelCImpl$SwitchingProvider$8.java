/*
 * Creates an EditContentFilterViewModel for one account. It combines the account manager and
 * content filters repository from the singleton component with the caller's accountId, filter and
 * filter id.
 */
package app.dratetec;

import app.dratetec.components.filters.EditContentFilterViewModel;
import app.dratetec.core.model.ContentFilter;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$8 implements EditContentFilterViewModel.Factory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$8(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final EditContentFilterViewModel create(long accountId, ContentFilter contentFilter, String contentFilterId) {
    // The three caller values keep their create order but follow the two dependencies. The filter
    // and its id are passed on as given, with no null check here.
    return new EditContentFilterViewModel(switchingProvider.singletonCImpl.provideAccountManagerProvider.get(), switchingProvider.singletonCImpl.bindContentFiltersRepositoryProvider.get(), accountId, contentFilter, contentFilterId);
  }
}
