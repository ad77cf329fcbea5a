package app.dratetec.feature.collections

import app.dratetec.core.model.Account
import app.dratetec.core.model.Collection

/**
 * UI state for a collection.
 */
data class CollectionViewData(
    val collection: Collection,
    val owner: AccountViewData?,
    val accounts: ArrayList<*>,
    val isMember: Account?,
)
