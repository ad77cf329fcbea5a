/*
 * Builds a ConversationsViewModel in two steps. First it assembles a new ConversationsRepository
 * from the application context, an application coroutine scope, the invalidation tracker, the API
 * client, the transaction provider, four DAOs, the collections repository and the offline-first
 * status repository. Then it passes that repository, together with further singleton dependencies,
 * timeline cases and the caller's accountId, to the view model. A separate repository is created
 * on each call, so view models built here never share one through this factory.
 */
package app.dratetec;

import app.dratetec.components.conversation.ConversationsRepository;
import app.dratetec.components.conversation.ConversationsViewModel;
import app.dratetec.core.common.di.CoroutineScopeModule_ProvidesApplicationScopeFactory;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$7 implements ConversationsViewModel.Factory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$7(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ConversationsViewModel create(long accountId) {
    // This local holds the singleton component as reached through the view-model component. All of
    // the repository's dependencies are read from it, while the view model's own arguments use the
    // switching provider's singleton reference.
    DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl viewModelSingletonCImpl = switchingProvider.viewModelCImpl.singletonCImpl;
    ConversationsRepository conversationsRepository = new ConversationsRepository(viewModelSingletonCImpl.applicationContextModule.applicationContext, CoroutineScopeModule_ProvidesApplicationScopeFactory.providesApplicationScope(), viewModelSingletonCImpl.provideInvalidationTrackerProvider.get(), viewModelSingletonCImpl.getMastodonApiProvider.get(), viewModelSingletonCImpl.provideTransactionProviderProvider.get(), viewModelSingletonCImpl.conversationsDao(), viewModelSingletonCImpl.statusDao(), viewModelSingletonCImpl.timelineDao(), viewModelSingletonCImpl.collectionsDao(), viewModelSingletonCImpl.bindCollectionsRepositoryProvider.get(), viewModelSingletonCImpl.offlineFirstStatusRepository());
    // The conversations DAO is requested here a second time, separately from the one given to the
    // repository above. The timeline cases are the only argument taken from the view-model
    // component.
    return new ConversationsViewModel(conversationsRepository, switchingProvider.singletonCImpl.conversationsDao(), switchingProvider.singletonCImpl.provideAccountManagerProvider.get(), switchingProvider.singletonCImpl.getMastodonApiProvider.get(), switchingProvider.singletonCImpl.bindStatusDisplayOptionsRepositoryProvider.get(), switchingProvider.singletonCImpl.provideSharedPreferencesRepositoryProvider.get(), switchingProvider.viewModelCImpl.createTimelineCases(), switchingProvider.singletonCImpl.bindCollectionsRepositoryProvider.get(), accountId);
  }
}
