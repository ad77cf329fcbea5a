/*
 * Makes a CachedTimelineViewModel for a Timeline, using the same argument layout as the network
 * timeline factory except for the repository. Here the repository is the cached timeline
 * repository from the singleton component, not one built by the view-model component.
 */
package app.dratetec;

import app.dratetec.components.timeline.viewmodel.CachedTimelineViewModel;
import app.dratetec.core.model.Timeline;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$4 implements CachedTimelineViewModel.Factory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$4(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final CachedTimelineViewModel create(Timeline timeline) {
    // Timeline cases are the only dependency obtained from the view-model component. The other six
    // come from singleton providers, which are queried left to right on each call.
    return new CachedTimelineViewModel(timeline, switchingProvider.singletonCImpl.cachedTimelineRepositoryProvider.get(), switchingProvider.viewModelCImpl.createTimelineCases(), switchingProvider.singletonCImpl.provideEventHubProvider.get(), switchingProvider.singletonCImpl.provideAccountManagerProvider.get(), switchingProvider.singletonCImpl.bindStatusDisplayOptionsRepositoryProvider.get(), switchingProvider.singletonCImpl.provideSharedPreferencesRepositoryProvider.get(), switchingProvider.singletonCImpl.bindCollectionsRepositoryProvider.get());
  }
}
