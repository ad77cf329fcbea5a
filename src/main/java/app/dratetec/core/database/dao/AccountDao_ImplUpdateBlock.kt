/*
 * A suspend function object that holds one account entity; calling it with a connection passes
 * that connection and entity to the DAO's update adapter.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import app.dratetec.core.database.model.DratetecAccountEntity

/**
 * Code to perform [AccountDao.update].
 */
internal class AccountDaoImplUpdateBlock(
    private val dao: AccountDao_Impl,
    private val entity: DratetecAccountEntity,
) : suspend (SQLiteConnection) -> Unit {
    public override suspend operator fun invoke(connection: SQLiteConnection) {
        dao.__updateAdapterOfDratetecAccountEntity.handle(connection, entity)
    }
}
