/*
 * Declares nothing but the int constant VALUE, set to 0.
 */
package app.dratetec.feature.intentrouter;

public abstract class IntentRouterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int VALUE = 0;
}
