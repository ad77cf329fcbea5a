/*
 * Creates an AccountsInListViewModel for one list of one account. It gives the view model the API
 * client and lists repository from the singleton component, along with the caller's ids.
 */
package app.dratetec;

import app.dratetec.feature.lists.AccountsInListViewModel;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$3 implements AccountsInListViewModel.Factory {
  /**
   * Every create call dereferences this field. A null passed to the constructor therefore surfaces
   * as a NullPointerException only when create runs.
   */
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$3(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AccountsInListViewModel create(long dratetecAccountId, String listId) {
    // The API and repository come first, and the caller's dratetecAccountId and listId go last, in that
    // order.
    return new AccountsInListViewModel(switchingProvider.singletonCImpl.mastodonApiProvider.get(), switchingProvider.singletonCImpl.listsRepositoryProvider.get(), dratetecAccountId, listId);
  }
}
