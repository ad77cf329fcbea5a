/*
 * Holds one compile-time int constant, mapKey, also set to zero.
 */
package app.dratetec.components.report;

public abstract class ReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int mapKey = 0;
}
