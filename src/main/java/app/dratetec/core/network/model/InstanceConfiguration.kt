/*
 * Groups the status, media attachment and poll settings of an instance; each falls back to a
 * default-constructed object when absent.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstanceConfiguration(
    val statuses: StatusConfiguration = StatusConfiguration(),
    val mediaAttachments: MediaAttachmentConfiguration = MediaAttachmentConfiguration(),
    val polls: PollConfiguration = PollConfiguration(),
)
