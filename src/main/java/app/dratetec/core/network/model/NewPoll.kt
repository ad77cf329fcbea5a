/*
 * Describes a poll to create, with its option texts, expiry and multiple-choice flag, all copied
 * unchanged by asModel.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewPoll(
    val options: List<String>,
    val expiresIn: Int,
    val multiple: Boolean,
) {
    fun asModel() = app.dratetec.core.model.NewPoll(options, expiresIn, multiple)
}
