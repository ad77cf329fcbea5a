/*
 * Declares only the compile-time constant VALUE, fixed at 0.
 */
package app.dratetec.feature.lists;

public abstract class ListsForAccountViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int VALUE = 0;
}
