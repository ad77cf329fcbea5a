/*
 * Produces a NetworkTimelineViewModel for a given Timeline by mixing dependencies from two
 * components reached through the switching provider. The network timeline repository and the
 * timeline cases come from calls to the view-model component's create methods. The event hub,
 * account manager, display options, shared preferences and collections repositories come from the
 * singleton component.
 */
package app.dratetec;

import app.dratetec.components.timeline.viewmodel.NetworkTimelineViewModel;
import app.dratetec.core.model.Timeline;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$11 implements NetworkTimelineViewModel.Factory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$11(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final NetworkTimelineViewModel create(Timeline timeline) {
    // The argument order must match the view model constructor: the timeline first, then the two
    // view-model-level objects, then the five singleton dependencies. Each one is requested anew
    // on every call.
    return new NetworkTimelineViewModel(timeline, switchingProvider.viewModelCImpl.createNetworkTimelineRepository(), switchingProvider.viewModelCImpl.createTimelineCases(), switchingProvider.singletonCImpl.provideEventHubProvider.get(), switchingProvider.singletonCImpl.provideAccountManagerProvider.get(), switchingProvider.singletonCImpl.bindStatusDisplayOptionsRepositoryProvider.get(), switchingProvider.singletonCImpl.provideSharedPreferencesRepositoryProvider.get(), switchingProvider.singletonCImpl.bindCollectionsRepositoryProvider.get());
  }
}
