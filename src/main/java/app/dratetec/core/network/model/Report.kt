/*
 * Parses a report with its category, action state, comment, forwarded flag, status and rule ids,
 * creation time and target account.
 */
package app.dratetec.core.network.model

import app.dratetec.core.network.json.BooleanIfNull
import app.dratetec.core.network.json.Default
import app.dratetec.core.network.json.HasDefault
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class Report(
    val id: String,
    val category: Report.Category,
    val actionTaken: Boolean,
    val actionTakenAt: Instant?,
    val comment: String,
    @BooleanIfNull(false) val forwarded: Boolean,
    val statusIds: List<String>?,
    val createdAt: Instant,
    val ruleIds: List<String>?,
    val targetAccount: Account,
) {
    @HasDefault
    enum class Category {
        @Json(name = "spam") SPAM,
        @Json(name = "violation") VIOLATION,
        @Json(name = "legal") LEGAL,
        @Default @Json(name = "other") OTHER
    }
}
