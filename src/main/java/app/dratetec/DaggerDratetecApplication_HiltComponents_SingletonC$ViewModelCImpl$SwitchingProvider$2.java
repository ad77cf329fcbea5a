/*
 * Supplies an AccountViewModel for a given account id. The id goes first, followed by thirteen
 * dependencies, all taken from the singleton component: the API client, the account manager, nine
 * account action use cases, the status display options repository and the account repository.
 */
package app.dratetec;

import app.dratetec.components.account.AccountViewModel;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$2 implements AccountViewModel.Factory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$2(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AccountViewModel create(long accountId) {
    // The use cases come in action and undo pairs (follow and unfollow, block and unblock, mute
    // and unmute, subscribe and unsubscribe), with domain blocking last. Each provider is matched
    // to the constructor by position only, so this order must track the constructor exactly.
    return new AccountViewModel(accountId, switchingProvider.singletonCImpl.getMastodonApiProvider.get(), switchingProvider.singletonCImpl.provideAccountManagerProvider.get(), switchingProvider.singletonCImpl.bindFollowAccountUseCaseProvider.get(), switchingProvider.singletonCImpl.bindUnfollowAccountUseCaseProvider.get(), switchingProvider.singletonCImpl.bindBlockAccountUseCaseProvider.get(), switchingProvider.singletonCImpl.bindUnblockAccountUseCaseProvider.get(), switchingProvider.singletonCImpl.bindMuteAccountUseCaseProvider.get(), switchingProvider.singletonCImpl.bindUnmuteAccountUseCaseProvider.get(), switchingProvider.singletonCImpl.bindSubscribeAccountUseCaseProvider.get(), switchingProvider.singletonCImpl.bindUnsubscribeAccountUseCaseProvider.get(), switchingProvider.singletonCImpl.bindBlockDomainUseCaseProvider.get(), switchingProvider.singletonCImpl.bindStatusDisplayOptionsRepositoryProvider.get(), switchingProvider.singletonCImpl.bindAccountRepositoryProvider.get());
  }
}
