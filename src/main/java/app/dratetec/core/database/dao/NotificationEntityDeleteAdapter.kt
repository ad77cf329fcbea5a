/*
 * Deletes one notification row, matched by the pair dratetecAccountId and notificationId. bind
 * fills placeholder 1 with the account id and placeholder 2 with the notification id, in the order
 * the WHERE clause names them.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import app.dratetec.core.database.model.NotificationEntity

@Suppress("ktlint:standard:class-naming")
class NotificationEntityDeleteAdapter : EntityDeleteOrUpdateAdapter<NotificationEntity>() {
    override fun createQuery(): String = "DELETE FROM `NotificationEntity` WHERE `dratetecAccountId` = ? AND `notificationId` = ?"

    override fun bind(
        statement: SQLiteStatement,
        entity: NotificationEntity,
    ) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.notificationId)
    }
}
