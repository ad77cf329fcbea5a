/*
 * Declares the sealed Notification root and its nested Type enum, which lists the notification
 * kinds plus UNKNOWN.
 */
package app.dratetec.core.model

sealed class Notification {
    enum class Type {
        FOLLOW,
        REBLOG,
        FAVOURITE,
        MENTION,
        POLL,
        QUOTE,
        QUOTED_UPDATE,
        FOLLOW_REQUEST,
        STATUS,
        SIGN_UP,
        UPDATE,
        REPORT,
        MODERATION_WARNING,
        SEVERED_RELATIONSHIPS,
        COLLECTION_UPDATE,
        COLLECTION_ADD,
        UNKNOWN
    }
}
