/*
 * Holds the poll limits of an instance; each falls back to its constructor default when absent.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollConfiguration(
    val maxOptions: Int = 4,
    val maxOptionChars: Int = 50,
    val maxCharactersPerOption: Int = 50,
    val minExpiration: Int = 300,
    val maxExpiration: Long = 604800L,
)
