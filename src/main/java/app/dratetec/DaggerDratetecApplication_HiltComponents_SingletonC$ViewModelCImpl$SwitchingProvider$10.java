/*
 * Implements ListsViewModel.Factory so that each create call returns a fresh ListsViewModel for
 * the given account, backed by the lists repository from the singleton component.
 */
package app.dratetec;

import app.dratetec.feature.lists.ListsViewModel;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$10 implements ListsViewModel.Factory {
  /**
   * This is set once in the constructor, and create reads the singleton component through it on
   * every call. The factory holds no dependencies of its own.
   */
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$10(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ListsViewModel create(long dratetecAccountId) {
    // The constructor order differs from create: the repository comes first, then dratetecAccountId.
    // Arguments pass through unchecked.
    return new ListsViewModel(switchingProvider.singletonCImpl.listsRepositoryProvider.get(), dratetecAccountId);
  }
}
