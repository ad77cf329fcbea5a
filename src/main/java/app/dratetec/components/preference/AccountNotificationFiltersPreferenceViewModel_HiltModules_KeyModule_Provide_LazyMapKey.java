/*
 * Declares an abstract class whose only member is a compile-time constant, zero.
 */
package app.dratetec.components.preference;

public abstract class AccountNotificationFiltersPreferenceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
