/*
 * A single suspending call that deletes all notifications of a local account.
 */
package app.dratetec.core.database.dao

interface NotificationDao {
    suspend fun deleteAllNotificationsForAccount(accountId: Long)
}
