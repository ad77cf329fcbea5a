/*
 * Wraps one translation-state record as a suspend function of a SQLiteConnection that hands it,
 * with that connection, to the DAO's translationStateUpsertAdapter.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.StatusViewDataTranslationState

internal class SetTranslationState(
    private val dao: StatusDao_Impl,
    private val state: StatusViewDataTranslationState
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(_connection: SQLiteConnection) {
        dao.translationStateUpsertAdapter.c(_connection, state)
    }
}
