/*
 * Declares an abstract class whose only member is one integer constant, zero.
 */
package app.dratetec.components.report;

public abstract class ReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A compile-time constant, so the compiler inlines its value wherever it is used.
   */
  public static final int DEFAULT_VALUE = 0;
}
