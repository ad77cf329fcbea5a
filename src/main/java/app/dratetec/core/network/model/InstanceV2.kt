/*
 * Describes an instance, nesting usage, thumbnail, configuration, registrations and contact
 * objects. Every property is required except sourceUrl, which defaults to null, and rules, which
 * defaults to an empty list.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstanceV2(
    val domain: String,
    val title: String,
    val version: String,
    val sourceUrl: String? = null,
    val description: String,
    val usage: Usage,
    val thumbnail: Thumbnail,
    val languages: List<String>,
    val configuration: Configuration,
    val registrations: Registrations,
    val contact: Contact,
    val rules: List<Rule> = emptyList(),
)
