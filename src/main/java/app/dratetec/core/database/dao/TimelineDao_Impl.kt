/*
 * Implements TimelineDao on a RoomDatabase. getAccount runs a read-only, non-transactional
 * performSuspending block that passes both ids and this DAO to readAccount on the connection.
 */
package app.dratetec.core.database.dao

import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import app.dratetec.core.database.Converters
import app.dratetec.core.database.model.AccountEntity

public class TimelineDao_Impl(
    private val __db: RoomDatabase,
) : TimelineDao {
    /**
     * Looked up once, on first access, from the converters registered on the database builder.
     */
    internal val __converters: Converters by lazy { __db.getColumnTypeConverter(Converters::class) }

    public override suspend fun getAccount(dratetecAccountId: Long, accountId: String): AccountEntity? =
        performSuspending(__db, true, false) { it.readAccount(dratetecAccountId, accountId, this) }
}
