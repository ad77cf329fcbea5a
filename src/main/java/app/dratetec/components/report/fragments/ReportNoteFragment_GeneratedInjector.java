package app.dratetec.components.report.fragments;

/**
 * Declares no methods; Hilt_ReportNoteFragment only casts its component to this type.
 */
public interface ReportNoteFragment_GeneratedInjector {
}
