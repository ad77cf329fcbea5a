/*
 * Holds one hashtag history entry, its day string and account and use counts, copied unchanged by
 * asModel.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashTagHistory(
    val day: String,
    val accounts: Int,
    val uses: Int,
) {
    fun asModel() = app.dratetec.core.model.HashtagHistory(day, accounts, uses)
}
