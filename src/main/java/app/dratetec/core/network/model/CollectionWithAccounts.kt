/*
 * Pairs a collection with a list of accounts returned alongside it.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionWithAccounts(
    val accounts: List<Account>,
    val collection: Collection,
)
