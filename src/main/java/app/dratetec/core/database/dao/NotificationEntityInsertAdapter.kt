/*
 * Writes one NotificationEntity as a new row of NotificationEntity by filling a 50-placeholder
 * INSERT. bind walks the entity in column order: first the top-level fields, then three optional
 * nested groups flattened into prefixed columns (report with its target account, then severance,
 * then account warning). Timestamps, lists and nested objects pass through the shared converters
 * held by the DAO, and enums become text. A missing group binds NULL into every one of its
 * columns, so each call sets all 50 positions.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import app.dratetec.core.database.model.NotificationEntity

/**
 * _dao is used only for its converters instance; the enum helpers typeToString,
 * severanceTypeToString and actionToString are called on NotificationDao_Impl itself.
 */
@Suppress("ktlint:standard:class-naming")
class NotificationEntityInsertAdapter(
    private val _dao: NotificationDao_Impl,
) : EntityInsertAdapter<NotificationEntity>() {
    /**
     * Placeholder N receives the N-th listed column, so the order here and the indices in bind
     * must change together. Columns prefixed report_ and report_target_ hold the nested report and
     * its target account, rse_ the severance fields, and warn_ the account warning.
     */
    override fun createQuery(): String =
        "INSERT INTO `NotificationEntity` (`dratetecAccountId`,`notificationId`,`type`,`createdAt`,`accountId`,`statusId`,`note`,`collectionId`,`report_reportId`,`report_actionTaken`,`report_actionTakenAt`,`report_category`,`report_comment`,`report_forwarded`,`report_createdAt`,`report_statusIds`,`report_ruleIds`,`report_target_dratetecAccountId`,`report_target_accountId`,`report_target_localUsername`,`report_target_username`,`report_target_displayName`,`report_target_createdAt`,`report_target_url`,`report_target_avatar`,`report_target_note`,`report_target_header`,`report_target_locked`,`report_target_lastStatusAt`,`report_target_followersCount`,`report_target_followingCount`,`report_target_statusesCount`,`report_target_bot`,`report_target_emojis`,`report_target_fields`,`report_target_movedAccount`,`report_target_limited`,`report_target_roles`,`report_target_pronouns`,`rse_eventId`,`rse_type`,`rse_purged`,`rse_targetName`,`rse_followersCount`,`rse_followingCount`,`rse_createdAt`,`warn_accountWarningId`,`warn_text`,`warn_action`,`warn_createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Binds all 50 positions on every call, including explicit NULLs. SQLite keeps earlier
     * bindings when a statement is reset and reused, so a skipped index would carry the previous
     * entity's value into this row.
     */
    override fun bind(
        statement: SQLiteStatement,
        entity: NotificationEntity,
    ) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.notificationId)
        // The notification type is stored as text through the static helper, not through the
        // converters object.
        statement.bindText(3, NotificationDao_Impl.typeToString(entity.type))
        // A nullable timestamp: a null result from instantToTimestamp binds SQL NULL; otherwise
        // the Long is bound. Every later timestamp column uses the same pattern.
        val _tmp = _dao.converters.instantToTimestamp(entity.createdAt)
        if (_tmp == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmp)
        }
        statement.bindText(5, entity.accountId)
        val _tmpStatusId = entity.statusId
        if (_tmpStatusId == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpStatusId)
        }
        val _tmpNote = entity.note
        if (_tmpNote == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpNote)
        }
        val _tmpCollectionId = entity.collectionId
        if (_tmpCollectionId == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpCollectionId)
        }
        // Report columns occupy positions 9 to 39, with the target account inside them at 18 to
        // 39. For example, a notification with no report, a severance and no warning binds NULL at
        // 9–39, real values at 40–46 and NULL at 47–50.
        val _tmpReport = entity.report
        if (_tmpReport != null) {
            statement.bindText(9, _tmpReport.reportId)
            // Booleans are stored as 1 for true and 0 for false.
            val _tmp_1 = if (_tmpReport.actionTaken) 1L else 0L
            statement.bindLong(10, _tmp_1)
            val _tmp_2 = _dao.converters.instantToTimestamp(_tmpReport.actionTakenAt)
            if (_tmp_2 == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(11, _tmp_2)
            }
            // The category enum is written as its constant name. The when has no else branch, so a
            // new NotificationReportCategory constant will not compile until a case is added here.
            val _tmp_3: String =
                when (_tmpReport.category) {
                    app.dratetec.core.database.model.NotificationReportCategory.SPAM -> "SPAM"
                    app.dratetec.core.database.model.NotificationReportCategory.VIOLATION -> "VIOLATION"
                    app.dratetec.core.database.model.NotificationReportCategory.OTHER -> "OTHER"
                }
            statement.bindText(12, _tmp_3)
            statement.bindText(13, _tmpReport.comment)
            val _tmp_4 = if (_tmpReport.forwarded) 1L else 0L
            statement.bindLong(14, _tmp_4)
            val _tmp_5 = _dao.converters.instantToTimestamp(_tmpReport.createdAt)
            if (_tmp_5 == null) {
                statement.bindNull(15)
            } else {
                statement.bindLong(15, _tmp_5)
            }
            val _tmpStatusIds = _tmpReport.statusIds
            // A null list binds NULL. A non-null list is turned into JSON text by listToJson, and
            // if that call returns null the column is also NULL.
            val _tmp_6 = if (_tmpStatusIds == null) null else _dao.converters.listToJson(_tmpStatusIds)
            if (_tmp_6 == null) {
                statement.bindNull(16)
            } else {
                statement.bindText(16, _tmp_6)
            }
            val _tmpRuleIds = _tmpReport.ruleIds
            val _tmp_7 = if (_tmpRuleIds == null) null else _dao.converters.listToJson(_tmpRuleIds)
            if (_tmp_7 == null) {
                statement.bindNull(17)
            } else {
                statement.bindText(17, _tmp_7)
            }
            // The target is not nullable inside a report, so whenever a report exists positions 18
            // to 39 are filled from it.
            val _tmpTarget = _tmpReport.target
            statement.bindLong(18, _tmpTarget.dratetecAccountId)
            statement.bindText(19, _tmpTarget.accountId)
            statement.bindText(20, _tmpTarget.localUsername)
            statement.bindText(21, _tmpTarget.username)
            statement.bindText(22, _tmpTarget.displayName)
            val _tmp_8 = _dao.converters.instantToTimestamp(_tmpTarget.createdAt)
            if (_tmp_8 == null) {
                statement.bindNull(23)
            } else {
                statement.bindLong(23, _tmp_8)
            }
            statement.bindText(24, _tmpTarget.url)
            statement.bindText(25, _tmpTarget.avatar)
            statement.bindText(26, _tmpTarget.note)
            statement.bindText(27, _tmpTarget.header)
            val _tmp_9 = if (_tmpTarget.locked) 1L else 0L
            statement.bindLong(28, _tmp_9)
            // lastStatusAt goes through dateToTimestamp rather than instantToTimestamp, the only
            // column in this statement that does.
            val _tmp_10 = _dao.converters.dateToTimestamp(_tmpTarget.lastStatusAt)
            if (_tmp_10 == null) {
                statement.bindNull(29)
            } else {
                statement.bindLong(29, _tmp_10)
            }
            statement.bindLong(30, _tmpTarget.followersCount)
            statement.bindLong(31, _tmpTarget.followingCount)
            statement.bindLong(32, _tmpTarget.statusesCount)
            val _tmp_11 = if (_tmpTarget.bot) 1L else 0L
            statement.bindLong(33, _tmp_11)
            // emojis, fields and roles are bound as text without a null check, so these converters
            // must return a non-null String whenever a report is present.
            statement.bindText(34, _dao.converters.emojisToJson(_tmpTarget.emojis))
            statement.bindText(35, _dao.converters.fieldsToJson(_tmpTarget.fields))
            val _tmpMovedAccount = _tmpTarget.movedAccount
            val _tmp_12 = if (_tmpMovedAccount == null) null else _dao.converters.movedAccountToJson(_tmpMovedAccount)
            if (_tmp_12 == null) {
                statement.bindNull(36)
            } else {
                statement.bindText(36, _tmp_12)
            }
            val _tmp_13 = if (_tmpTarget.limited) 1L else 0L
            statement.bindLong(37, _tmp_13)
            statement.bindText(38, _dao.converters.rolesToJson(_tmpTarget.roles))
            val _tmpPronouns = _tmpTarget.pronouns
            if (_tmpPronouns == null) {
                statement.bindNull(39)
            } else {
                statement.bindText(39, _tmpPronouns)
            }
        } else {
            // No report: NULL goes into all 31 report and target columns, 9 through 39.
            statement.bindNull(9)
            statement.bindNull(10)
            statement.bindNull(11)
            statement.bindNull(12)
            statement.bindNull(13)
            statement.bindNull(14)
            statement.bindNull(15)
            statement.bindNull(16)
            statement.bindNull(17)
            statement.bindNull(18)
            statement.bindNull(19)
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
            statement.bindNull(27)
            statement.bindNull(28)
            statement.bindNull(29)
            statement.bindNull(30)
            statement.bindNull(31)
            statement.bindNull(32)
            statement.bindNull(33)
            statement.bindNull(34)
            statement.bindNull(35)
            statement.bindNull(36)
            statement.bindNull(37)
            statement.bindNull(38)
            statement.bindNull(39)
        }
        // Severance columns are positions 40 to 46. followersCount and followingCount are bound as
        // Long without a null check.
        val _tmpSeverance = entity.severance
        if (_tmpSeverance != null) {
            statement.bindText(40, _tmpSeverance.eventId)
            // The severance type becomes text through the static helper on NotificationDao_Impl.
            statement.bindText(41, NotificationDao_Impl.severanceTypeToString(_tmpSeverance.type))
            val _tmp_14 = if (_tmpSeverance.purged) 1L else 0L
            statement.bindLong(42, _tmp_14)
            statement.bindText(43, _tmpSeverance.targetName)
            statement.bindLong(44, _tmpSeverance.followersCount)
            statement.bindLong(45, _tmpSeverance.followingCount)
            val _tmp_15 = _dao.converters.instantToTimestamp(_tmpSeverance.createdAt)
            if (_tmp_15 == null) {
                statement.bindNull(46)
            } else {
                statement.bindLong(46, _tmp_15)
            }
        } else {
            statement.bindNull(40)
            statement.bindNull(41)
            statement.bindNull(42)
            statement.bindNull(43)
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
        }
        // Account warning columns are positions 47 to 50. The action becomes text through
        // actionToString.
        val _tmpAccountWarning = entity.accountWarning
        if (_tmpAccountWarning != null) {
            statement.bindText(47, _tmpAccountWarning.accountWarningId)
            statement.bindText(48, _tmpAccountWarning.text)
            statement.bindText(49, NotificationDao_Impl.actionToString(_tmpAccountWarning.action))
            val _tmp_16 = _dao.converters.instantToTimestamp(_tmpAccountWarning.createdAt)
            if (_tmp_16 == null) {
                statement.bindNull(50)
            } else {
                statement.bindLong(50, _tmp_16)
            }
        } else {
            // No warning: NULL goes into all four warn_ columns.
            statement.bindNull(47)
            statement.bindNull(48)
            statement.bindNull(49)
            statement.bindNull(50)
        }
    }
}
