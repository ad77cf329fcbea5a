/*
 * A suspend function object that holds one account entity; calling it with a connection upserts
 * that entity through the DAO's upsert adapter and returns the adapter's Long id.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import app.dratetec.core.database.model.DratetecAccountEntity

/**
 * Code to perform [AccountDao.upsert].
 */
internal class AccountDaoImplUpsertBlock(
    private val dao: AccountDao_Impl,
    private val entity: DratetecAccountEntity,
) : suspend (SQLiteConnection) -> Long {
    public override suspend operator fun invoke(connection: SQLiteConnection): Long =
        dao.upsertAdapter.upsertAndReturnId(connection, entity)
}
