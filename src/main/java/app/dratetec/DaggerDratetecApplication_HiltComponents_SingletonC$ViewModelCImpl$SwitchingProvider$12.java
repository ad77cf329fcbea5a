/*
 * Creates a NotificationsViewModel for one account from nine constructor arguments. These are
 * timeline cases from the view-model component, seven dependencies from the singleton component,
 * and the caller's accountId, which goes last. One singleton dependency, the offline-first status
 * repository, comes from a method call rather than a provider field.
 */
package app.dratetec;

import app.dratetec.components.notifications.NotificationsViewModel;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$12 implements NotificationsViewModel.Factory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$12(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final NotificationsViewModel create(long accountId) {
    // Java evaluates these arguments left to right, so every provider is queried in the listed
    // order before the view model is constructed.
    return new NotificationsViewModel(switchingProvider.singletonCImpl.bindNotificationsRepositoryProvider.get(), switchingProvider.singletonCImpl.provideAccountManagerProvider.get(), switchingProvider.viewModelCImpl.createTimelineCases(), switchingProvider.singletonCImpl.provideEventHubProvider.get(), switchingProvider.singletonCImpl.bindStatusDisplayOptionsRepositoryProvider.get(), switchingProvider.singletonCImpl.provideSharedPreferencesRepositoryProvider.get(), switchingProvider.singletonCImpl.offlineFirstStatusRepository(), switchingProvider.singletonCImpl.bindCollectionsRepositoryProvider.get(), accountId);
  }
}
