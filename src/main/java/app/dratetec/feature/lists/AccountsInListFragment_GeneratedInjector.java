package app.dratetec.feature.lists;

public interface AccountsInListFragment_GeneratedInjector {
  /**
   * Cast target for j() in Hilt_AccountsInListFragment; inject runs once per instance.
   */
  void inject(AccountsInListFragment accountsInListFragment);
}
