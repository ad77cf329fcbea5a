package app.dratetec.components.report

/** The report pages, and the moves between them, that ReportViewModel.navigation sends. */
enum class Screen {
    Statuses,
    Note,
    Done,
    Back,
    Finish,
}
