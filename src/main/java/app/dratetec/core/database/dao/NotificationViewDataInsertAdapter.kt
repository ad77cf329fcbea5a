package app.dratetec.core.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import app.dratetec.core.database.model.NotificationAccountFilterDecisionUpdate

@Suppress("ktlint:standard:class-naming")
class NotificationViewDataInsertAdapter(
    private val _dao: NotificationDao_Impl,
) : EntityInsertAdapter<NotificationAccountFilterDecisionUpdate>() {
    /**
     * Stores only the account filter decision for one notification, keyed by dratetecAccountId and
     * notificationId. The decision is written as text by accountFilterDecisionToString.
     */
    override fun createQuery(): String =
        "INSERT INTO `NotificationViewDataEntity` (`dratetecAccountId`,`notificationId`,`accountFilterDecision`) VALUES (?,?,?)"

    override fun bind(
        statement: SQLiteStatement,
        entity: NotificationAccountFilterDecisionUpdate,
    ) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.notificationId)
        statement.bindText(3, _dao.converters.accountFilterDecisionToString(entity.accountFilterDecision))
    }
}
