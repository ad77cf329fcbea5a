/*
 * Says whether a collection is hidden or shown and why, as two sealed hierarchies that Moshi
 * writes with their label under a "type" key. Show can carry a Hide in originalAction, which is
 * null by default.
 */
package app.dratetec.core.model.collection

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class CollectionDisplayAction {
    @TypeLabel("hide")
    @JsonClass(generateAdapter = true)
    data class Hide(val reason: CollectionDisplayReason) : CollectionDisplayAction()

    @TypeLabel("show")
    @JsonClass(generateAdapter = true)
    data class Show(val originalAction: Hide? = null) : CollectionDisplayAction()
}

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class CollectionDisplayReason {
    @TypeLabel("sensitive")
    object Sensitive : CollectionDisplayReason()

    @TypeLabel("userAction")
    object UserAction : CollectionDisplayReason()
}
