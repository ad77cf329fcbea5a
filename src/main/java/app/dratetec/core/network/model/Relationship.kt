package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

/** How the signed-in account stands to another account, as far as the report's done page reads it. */
@JsonClass(generateAdapter = true)
data class Relationship(
    val id: String,
    val blocking: Boolean,
    val muting: Boolean,
) {
    fun asModel() = app.dratetec.core.model.Relationship(id, blocking, muting)
}
