package app.dratetec.components.report.fragments;

/**
 * Contract for injecting a ReportStatusesFragment, called from its Hilt base class's onAttach.
 */
public interface ReportStatusesFragment_GeneratedInjector {
    void inject(ReportStatusesFragment reportStatusesFragment);
}
