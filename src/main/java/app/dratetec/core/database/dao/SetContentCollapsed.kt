/*
 * Wraps one content-collapsed record as a suspend function of a SQLiteConnection that hands it,
 * with that connection, to the DAO's contentCollapsedUpsertAdapter.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.StatusViewDataContentCollapsed

internal class SetContentCollapsed(
    private val dao: StatusDao_Impl,
    private val collapsed: StatusViewDataContentCollapsed
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(_connection: SQLiteConnection) {
        dao.contentCollapsedUpsertAdapter.c(_connection, collapsed)
    }
}
