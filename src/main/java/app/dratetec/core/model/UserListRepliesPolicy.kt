/*
 * Three reply policies a user list can take: FOLLOWED, LIST or NONE.
 */
package app.dratetec.core.model

enum class UserListRepliesPolicy {
    FOLLOWED,
    LIST,
    NONE
}
