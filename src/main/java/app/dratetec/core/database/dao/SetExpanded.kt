/*
 * Wraps one expanded-state record as a suspend function of a SQLiteConnection that hands it to the
 * DAO's expandedUpsertAdapter.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.StatusViewDataExpanded

internal class SetExpanded(
    private val dao: StatusDao_Impl,
    private val expanded: StatusViewDataExpanded
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(_connection: SQLiteConnection) {
        dao.expandedUpsertAdapter.c(_connection, expanded)
    }
}
