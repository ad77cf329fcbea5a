/*
 * Component contract that injects a ReportActivity's members; Hilt_ReportActivity calls it.
 */
package app.dratetec.components.report;

public interface ReportActivity_GeneratedInjector {
    void inject(ReportActivity reportActivity);
}
