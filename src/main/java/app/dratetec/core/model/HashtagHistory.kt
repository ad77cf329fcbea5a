/*
 * One day's entry of a hashtag's history: day as a string, with accounts and uses as Int counts.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashtagHistory(
    val day: String,
    val accounts: Int,
    val uses: Int,
)
