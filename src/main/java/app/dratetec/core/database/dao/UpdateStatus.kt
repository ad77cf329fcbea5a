/*
 * Wraps one StatusEntity as a suspend function of a SQLiteConnection that passes it to the DAO's
 * updateStatusAdapter handle call.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.StatusEntity

internal class UpdateStatus(
    private val dao: StatusDao_Impl,
    private val entity: StatusEntity
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(_connection: SQLiteConnection) {
        dao.updateStatusAdapter.handle(_connection, entity)
    }
}
