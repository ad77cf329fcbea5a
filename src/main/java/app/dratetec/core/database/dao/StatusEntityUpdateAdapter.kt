/*
 * Overwrites a stored StatusEntity row in place from a full entity. createQuery has 36 SET
 * placeholders followed by 2 WHERE placeholders, and bind fills all 38 in order. The SET part
 * mirrors the insert's column order and conversions exactly. The key values are written into the
 * SET list too, and because the WHERE uses the same values, the matched row keeps its key.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.StatusEntity
import app.dratetec.core.model.Card
import app.dratetec.core.model.Status
import com.squareup.moshi.adapter

/**
 * Rewrites every column of the one row whose (dratetecAccountId, statusId) matches the entity.
 * Nothing is inserted when no row matches.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class StatusEntityUpdateAdapter(
    private val `dao`: StatusDao_Impl,
) : EntityDeleteOrUpdateAdapter<StatusEntity>() {
    /**
     * Placeholders 1 to 36 are the new column values, and 37 and 38 select the row. A column added
     * to the SET list shifts the WHERE indexes, which bind hardcodes.
     */
    protected override fun createQuery(): String = "UPDATE `StatusEntity` SET `dratetecAccountId` = ?,`statusId` = ?,`url` = ?,`accountId` = ?,`inReplyToId` = ?,`inReplyToAccountId` = ?,`content` = ?,`createdAt` = ?,`editedAt` = ?,`emojis` = ?,`reblogsCount` = ?,`favouritesCount` = ?,`repliesCount` = ?,`quotesCount` = ?,`reblogged` = ?,`bookmarked` = ?,`favourited` = ?,`sensitive` = ?,`spoilerText` = ?,`visibility` = ?,`attachments` = ?,`mentions` = ?,`tags` = ?,`application` = ?,`reblogStatusId` = ?,`reblogAccountId` = ?,`poll` = ?,`muted` = ?,`pinned` = ?,`card` = ?,`quoteState` = ?,`quoteStatusId` = ?,`quoteApproval` = ?,`language` = ?,`filtered` = ?,`taggedCollections` = ? WHERE `dratetecAccountId` = ? AND `statusId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: StatusEntity) {
        // The key fields are read once into locals, so the SET values at 1 and 2 and the WHERE
        // values at 37 and 38 come from the same reads. For example, account 7 and status abc bind
        // 7 at 1 and 37, and abc at 2 and 38.
        val _tmpDratetecAccountId: Long = entity.dratetecAccountId
        statement.bindLong(1, _tmpDratetecAccountId)
        val _tmpStatusId: String = entity.statusId
        statement.bindText(2, _tmpStatusId)
        val _tmpUrl: String? = entity.url
        // A null optional field binds NULL, so an update also clears a column for which the entity
        // no longer has a value.
        if (_tmpUrl == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpUrl)
        }
        statement.bindText(4, entity.accountId)
        val _tmpInReplyToId: String? = entity.inReplyToId
        if (_tmpInReplyToId == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpInReplyToId)
        }
        val _tmpInReplyToAccountId: String? = entity.inReplyToAccountId
        if (_tmpInReplyToAccountId == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpInReplyToAccountId)
        }
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpContent)
        }
        statement.bindLong(8, entity.createdAt)
        val _tmpEditedAt: Long? = entity.editedAt
        if (_tmpEditedAt == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmpEditedAt)
        }
        // emojis, attachments, mentions and tags are always bound as converter text with no NULL
        // branch, as in the insert.
        statement.bindText(10, dao.converters.emojisToString(entity.emojis))
        statement.bindLong(11, entity.reblogsCount)
        statement.bindLong(12, entity.favouritesCount)
        statement.bindLong(13, entity.repliesCount)
        statement.bindLong(14, entity.quotesCount)
        // Booleans become 1 for true and 0 for false, matching what the insert writes, so rows
        // stored either way hold the same integers.
        val _tmp: Int = if (entity.reblogged) 1 else 0
        statement.bindLong(15, _tmp.toLong())
        val _tmp_1: Int = if (entity.bookmarked) 1 else 0
        statement.bindLong(16, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.favourited) 1 else 0
        statement.bindLong(17, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.sensitive) 1 else 0
        statement.bindLong(18, _tmp_3.toLong())
        statement.bindText(19, entity.spoilerText)
        // visibility is stored as its converter's integer, widened to Long for binding.
        statement.bindLong(20, dao.converters.visibilityToInt(entity.visibility).toLong())
        statement.bindText(21, dao.converters.attachmentsToString(entity.attachments))
        statement.bindText(22, dao.converters.mentionsToString(entity.mentions))
        statement.bindText(23, dao.converters.tagsToString(entity.tags))
        // application and card become Moshi JSON when present and NULL when absent. Moshi is not
        // called for a null value.
        val _tmpApplication: String? =
            if (entity.application == null) {
                null
            } else {
                dao.converters.moshi.adapter<Status.Application>().toJson(entity.application)
            }
        if (_tmpApplication == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, _tmpApplication)
        }
        val _tmpReblogStatusId: String? = entity.reblogStatusId
        if (_tmpReblogStatusId == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, _tmpReblogStatusId)
        }
        val _tmpReblogAccountId: String? = entity.reblogAccountId
        if (_tmpReblogAccountId == null) {
            statement.bindNull(26)
        } else {
            statement.bindText(26, _tmpReblogAccountId)
        }
        // poll goes through pollToString with no null check here, so that converter decides what a
        // missing poll becomes.
        statement.bindText(27, dao.converters.pollToString(entity.poll))
        val _tmp_4: Int = if (entity.muted) 1 else 0
        statement.bindLong(28, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.pinned) 1 else 0
        statement.bindLong(29, _tmp_5.toLong())
        val _tmpCard: String? =
            if (entity.card == null) {
                null
            } else {
                dao.converters.moshi.adapter<Card>().toJson(entity.card)
            }
        if (_tmpCard == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, _tmpCard)
        }
        // quoteState uses the dao's enum-to-string mapping, and a null state binds NULL.
        val _tmpQuoteState: Status.QuoteState? = entity.quoteState
        if (_tmpQuoteState == null) {
            statement.bindNull(31)
        } else {
            statement.bindText(31, dao.__QuoteState_enumToString(_tmpQuoteState))
        }
        val _tmpQuoteStatusId: String? = entity.quoteStatusId
        if (_tmpQuoteStatusId == null) {
            statement.bindNull(32)
        } else {
            statement.bindText(32, _tmpQuoteStatusId)
        }
        // quoteApproval is serialized with Moshi on every update.
        statement.bindText(
            33,
            dao.converters.moshi.adapter<Status.QuoteApproval>().toJson(entity.quoteApproval),
        )
        val _tmpLanguage: String? = entity.language
        if (_tmpLanguage == null) {
            statement.bindNull(34)
        } else {
            statement.bindText(34, _tmpLanguage)
        }
        // filtered is written from the entity, so an update replaces whatever the warning clear
        // left in that column.
        statement.bindText(35, dao.converters.filteredToString(entity.filtered))
        statement.bindText(
            36,
            dao.converters.taggedCollectionsToString(entity.taggedCollections),
        )
        // Primary key values for the WHERE clause.
        statement.bindLong(37, _tmpDratetecAccountId)
        statement.bindText(38, _tmpStatusId)
    }
}
