/*
 * Carries a single static final int, VALUE, which is 0.
 */
package app.dratetec.feature.lists;

public abstract class AccountsInListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int VALUE = 0;
}
