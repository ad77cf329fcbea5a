package app.dratetec.feature.lists;

public interface AccountsInListFragment_GeneratedInjector {
  /**
   * Cast target for generatedComponent() in Hilt_AccountsInListFragment; inject runs once per instance.
   */
  void inject(AccountsInListFragment accountsInListFragment);
}
