/*
 * Sealed types serialised by the moshix sealed generator. It stores the TypeLabel under a "type"
 * key and uses it to pick the subclass when reading. An action either hides with a reason or
 * shows, and Show may keep the Hide it replaced in originalAction, null by default.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class AttachmentDisplayAction {
    @TypeLabel("hide")
    @JsonClass(generateAdapter = true)
    data class Hide(val reason: AttachmentDisplayReason) : AttachmentDisplayAction()

    @TypeLabel("show")
    @JsonClass(generateAdapter = true)
    data class Show(val originalAction: Hide? = null) : AttachmentDisplayAction()
}

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class AttachmentDisplayReason {
    /**
     * Carries the filters that matched, so the blur can name them.
     */
    @TypeLabel("blurFilter")
    @JsonClass(generateAdapter = true)
    data class BlurFilter(val filters: List<MatchingFilter>) : AttachmentDisplayReason()

    /**
     * A field-less object, identified by its label alone.
     */
    @TypeLabel("sensitive")
    object Sensitive : AttachmentDisplayReason()

    @TypeLabel("userAction")
    object UserAction : AttachmentDisplayReason()
}
