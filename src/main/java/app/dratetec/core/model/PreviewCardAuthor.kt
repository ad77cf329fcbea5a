package app.dratetec.core.model

data class PreviewCardAuthor(
    val name: String,
    val url: String,
    val account: TimelineAccount?,
)
