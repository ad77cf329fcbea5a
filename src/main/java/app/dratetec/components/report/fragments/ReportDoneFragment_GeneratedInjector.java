package app.dratetec.components.report.fragments;

/**
 * Declares no methods; Hilt_ReportDoneFragment only casts its component to this type.
 */
public interface ReportDoneFragment_GeneratedInjector {
}
