package app.dratetec.core.model

/** How the signed-in account stands to another account. */
data class Relationship(
    val id: String,
    val blocking: Boolean,
    val muting: Boolean,
)
