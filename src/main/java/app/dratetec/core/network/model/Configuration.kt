/*
 * Holds an instance's limits and settings. urls, accounts and translation fall back to defaults
 * when absent, and accounts is built with the value 10.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Configuration(
    val urls: InstanceV2Urls = InstanceV2Urls(),
    val accounts: InstanceV2Accounts = InstanceV2Accounts(10),
    val statuses: InstanceV2Statuses,
    val mediaAttachments: MediaAttachments,
    val polls: InstanceV2Polls,
    val translation: InstanceV2Translation = InstanceV2Translation(),
)
