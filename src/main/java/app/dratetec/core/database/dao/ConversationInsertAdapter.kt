/*
 * Turns a ConversationEntity into the six bound parameters of an INSERT into the
 * ConversationEntity table, in column order. The accounts list is written as a JSON string through
 * the Moshi instance that the DAO's converters hold, and the two booleans are stored as 1 or 0.
 * ConversationsDao_Impl pairs this insert with ConversationUpdateAdapter to build its conversation
 * upsert.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.ConversationEntity
import app.dratetec.core.model.ConversationAccount
import com.squareup.moshi.adapter

class ConversationInsertAdapter(
    private val dao: ConversationsDao_Impl,
) : EntityInsertAdapter<ConversationEntity>() {
    public override fun createQuery(): String =
        "INSERT INTO `ConversationEntity` (`dratetecAccountId`,`conversationId`,`accounts`,`unread`,`lastStatusId`,`isConversationStarter`) VALUES (?,?,?,?,?,?)"

    @OptIn(ExperimentalStdlibApi::class)
    public override fun bind(statement: SQLiteStatement, entity: ConversationEntity) {
        val dratetecAccountId = entity.dratetecAccountId
        statement.bindLong(1,dratetecAccountId)
        val conversationId = entity.conversationId
        statement.bindText(2,conversationId)
        // The reified adapter<T>() extension is what needs the opt-in above; the JSON text is
        // stored in the accounts column.
        val _tmp = this.dao.converters.moshi.adapter<List<ConversationAccount>>().toJson(entity.accounts)
        statement.bindText(3,_tmp)
        val _tmp_1 = if (entity.unread) 1L else 0L
        statement.bindLong(4,_tmp_1)
        val lastStatusId = entity.lastStatusId
        statement.bindText(5,lastStatusId)
        val _tmp_2 = if (entity.isConversationStarter) 1L else 0L
        statement.bindLong(6,_tmp_2)
    }
}
