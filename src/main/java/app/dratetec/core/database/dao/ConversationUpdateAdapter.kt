/*
 * Binds a ConversationEntity into an UPDATE that rewrites all six columns of the row matching its
 * account id and conversation id. Serialisation is the same as in ConversationInsertAdapter, so
 * both paths store identical text for the same entity. If no row has those keys, nothing changes.
 * ConversationsDao_Impl runs this as the fallback when its insert hits a key conflict.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.ConversationEntity
import app.dratetec.core.model.ConversationAccount
import com.squareup.moshi.adapter

class ConversationUpdateAdapter(
    private val dao: ConversationsDao_Impl,
) : EntityDeleteOrUpdateAdapter<ConversationEntity>() {
    public override fun createQuery(): String =
        "UPDATE `ConversationEntity` SET `dratetecAccountId` = ?,`conversationId` = ?,`accounts` = ?,`unread` = ?,`lastStatusId` = ?,`isConversationStarter` = ? WHERE `dratetecAccountId` = ? AND `conversationId` = ?"

    @OptIn(ExperimentalStdlibApi::class)
    public override fun bind(statement: SQLiteStatement, entity: ConversationEntity) {
        // Each key is read once and bound twice, into SET at 1 and 2 and into WHERE at 7 and 8. An
        // update therefore writes the keys back with their own values and can never move a row to
        // different keys.
        val dratetecAccountId = entity.dratetecAccountId
        statement.bindLong(1,dratetecAccountId)
        val conversationId = entity.conversationId
        statement.bindText(2,conversationId)
        val _tmp = this.dao.converters.moshi.adapter<List<ConversationAccount>>().toJson(entity.accounts)
        statement.bindText(3,_tmp)
        val _tmp_1 = if (entity.unread) 1L else 0L
        statement.bindLong(4,_tmp_1)
        val lastStatusId = entity.lastStatusId
        statement.bindText(5,lastStatusId)
        val _tmp_2 = if (entity.isConversationStarter) 1L else 0L
        statement.bindLong(6,_tmp_2)
        // WHERE clause keys
        statement.bindLong(7,dratetecAccountId)
        statement.bindText(8,conversationId)
    }
}
