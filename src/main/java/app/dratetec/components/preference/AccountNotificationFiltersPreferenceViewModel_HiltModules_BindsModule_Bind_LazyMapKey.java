/*
 * Holds one compile-time int constant, zero, in an abstract class that cannot be instantiated.
 */
package app.dratetec.components.preference;

public abstract class AccountNotificationFiltersPreferenceViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
