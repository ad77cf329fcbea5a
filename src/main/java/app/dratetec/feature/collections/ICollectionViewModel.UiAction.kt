package app.dratetec.feature.collections

/** Actions from the UI to the ViewModel */
sealed interface UiAction {
    /** Load the collection [collectionId]. */
    data class LoadCollection(val dratetecAccountId: Long, val collectionId: String) : UiAction

    /** Reload the collection [collectionId]. */
    data class Reload(val dratetecAccountId: Long, val collectionId: String) : UiAction

    /** Load the relationships for the collection [collectionId]. */
    data class LoadRelationships(val dratetecAccountId: Long, val collectionId: String) : UiAction
}
