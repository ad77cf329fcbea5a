/*
 * Updates the stored account filter decision for one notification, found by dratetecAccountId and
 * notificationId. The SET clause rewrites the key with the same values and stores the decision as
 * text through accountFilterDecisionToString.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import app.dratetec.core.database.model.NotificationAccountFilterDecisionUpdate

@Suppress("ktlint:standard:class-naming")
class NotificationViewDataUpdateAdapter(
    private val _dao: NotificationDao_Impl,
) : EntityDeleteOrUpdateAdapter<NotificationAccountFilterDecisionUpdate>() {
    override fun createQuery(): String =
        "UPDATE `NotificationViewDataEntity` SET `dratetecAccountId` = ?,`notificationId` = ?,`accountFilterDecision` = ? WHERE `dratetecAccountId` = ? AND `notificationId` = ?"

    override fun bind(
        statement: SQLiteStatement,
        entity: NotificationAccountFilterDecisionUpdate,
    ) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.notificationId)
        statement.bindText(3, _dao.converters.accountFilterDecisionToString(entity.accountFilterDecision))
        // Positions 4 and 5 repeat the key for the WHERE clause. If no row has this pair, no row
        // is changed.
        statement.bindLong(4, entity.dratetecAccountId)
        statement.bindText(5, entity.notificationId)
    }
}
