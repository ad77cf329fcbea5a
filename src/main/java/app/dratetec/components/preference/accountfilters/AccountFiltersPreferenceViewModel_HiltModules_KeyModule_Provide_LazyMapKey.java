/*
 * Declares only the constant key, set to 0, with no other members.
 */
package app.dratetec.components.preference.accountfilters;

public abstract class AccountFiltersPreferenceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
