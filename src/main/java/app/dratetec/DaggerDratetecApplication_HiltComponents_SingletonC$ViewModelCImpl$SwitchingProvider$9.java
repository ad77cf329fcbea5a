package app.dratetec;

import app.dratetec.feature.lists.ListsForAccountViewModel;

/**
 * Factory supplying ListsForAccountViewModel with per-call arguments alongside injected
 * dependencies.
 */
class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$9
    implements ListsForAccountViewModel.Factory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$9(
      DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final ListsForAccountViewModel create(long dratetecAccountId, String accountId) {
    // Constructor order differs from create's: accountId comes before dratetecAccountId. Repository is fetched
    // from the singleton provider on every call.
    return new ListsForAccountViewModel(provider.singletonCImpl.listsRepositoryProvider.get(), accountId, dratetecAccountId);
  }
}
