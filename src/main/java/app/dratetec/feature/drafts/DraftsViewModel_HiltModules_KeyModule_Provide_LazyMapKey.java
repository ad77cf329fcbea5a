/*
 * Its only member is a public static int constant, value, set to 0.
 */
package app.dratetec.feature.drafts;

public abstract class DraftsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
