/*
 * Declares nothing but the int constant KEY, whose value is 0.
 */
package app.dratetec.feature.about;

public abstract class AboutFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
