/*
 * Looks up one cached account by the pair dratetecAccountId and accountId, and builds an
 * AccountEntity from the matching row, or returns null when no row matches. Column positions are
 * found by name once, before stepping. Each field is then read, null-checked where the column may
 * be empty, and passed through the converters held by daoImpl for instants, dates and JSON-encoded
 * lists. The use block closes the statement whether the function returns or throws.
 */
package app.dratetec.core.database.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.AccountEntity
import app.dratetec.core.model.Emoji
import app.dratetec.core.model.Field
import app.dratetec.core.model.MovedAccount
import app.dratetec.core.model.Role

import java.time.Instant

import java.util.Date

internal suspend fun SQLiteConnection.readAccount(
    dratetecAccountId: Long,
    accountId: String,
    daoImpl: TimelineDao_Impl,
): AccountEntity? {
    val _sql = "\nSELECT *\nFROM AccountEntity\nWHERE dratetecAccountId = ? AND accountId = ?\n    "
    prepare(_sql).use { st ->
        var _argIndex = 1
        st.bindLong(_argIndex, dratetecAccountId)
        _argIndex = 2
        st.bindText(_argIndex, accountId)
        // Indices are resolved by column name, so SELECT * keeps working if the table's column
        // order changes; a missing column throws here, before any row is read.
        val _columnIndexOfDratetecAccountId = getColumnIndexOrThrow(st, "dratetecAccountId")
        val _columnIndexOfAccountId = getColumnIndexOrThrow(st, "accountId")
        val _columnIndexOfLocalUsername = getColumnIndexOrThrow(st, "localUsername")
        val _columnIndexOfUsername = getColumnIndexOrThrow(st, "username")
        val _columnIndexOfDisplayName = getColumnIndexOrThrow(st, "displayName")
        val _columnIndexOfCreatedAt = getColumnIndexOrThrow(st, "createdAt")
        val _columnIndexOfUrl = getColumnIndexOrThrow(st, "url")
        val _columnIndexOfAvatar = getColumnIndexOrThrow(st, "avatar")
        val _columnIndexOfNote = getColumnIndexOrThrow(st, "note")
        val _columnIndexOfHeader = getColumnIndexOrThrow(st, "header")
        val _columnIndexOfLocked = getColumnIndexOrThrow(st, "locked")
        val _columnIndexOfLastStatusAt = getColumnIndexOrThrow(st, "lastStatusAt")
        val _columnIndexOfFollowersCount = getColumnIndexOrThrow(st, "followersCount")
        val _columnIndexOfFollowingCount = getColumnIndexOrThrow(st, "followingCount")
        val _columnIndexOfStatusesCount = getColumnIndexOrThrow(st, "statusesCount")
        val _columnIndexOfBot = getColumnIndexOrThrow(st, "bot")
        val _columnIndexOfEmojis = getColumnIndexOrThrow(st, "emojis")
        val _columnIndexOfFields = getColumnIndexOrThrow(st, "fields")
        val _columnIndexOfMovedAccount = getColumnIndexOrThrow(st, "movedAccount")
        val _columnIndexOfLimited = getColumnIndexOrThrow(st, "limited")
        val _columnIndexOfRoles = getColumnIndexOrThrow(st, "roles")
        val _columnIndexOfPronouns = getColumnIndexOrThrow(st, "pronouns")
        // Only one step is taken, so if several rows matched, only the first would be returned.
        val _result: AccountEntity?
        if (st.step()) {
            val _tmpDratetecAccountId: Long
            _tmpDratetecAccountId = st.getLong(_columnIndexOfDratetecAccountId)
            val _tmpAccountId: String
            _tmpAccountId = st.getText(_columnIndexOfAccountId)
            val _tmpLocalUsername: String
            _tmpLocalUsername = st.getText(_columnIndexOfLocalUsername)
            val _tmpUsername: String
            _tmpUsername = st.getText(_columnIndexOfUsername)
            val _tmpDisplayName: String
            _tmpDisplayName = st.getText(_columnIndexOfDisplayName)
            // The isNull check keeps a NULL createdAt as null instead of a number from getLong,
            // and longToInstant receives that null.
            val _tmpCreatedAt: Long?
            if (st.isNull(_columnIndexOfCreatedAt)) {
                _tmpCreatedAt = null
            } else {
                _tmpCreatedAt = st.getLong(_columnIndexOfCreatedAt)
            }
            val _tmp: Instant?
            _tmp = daoImpl.__converters.longToInstant(_tmpCreatedAt)
            val _tmpUrl: String
            _tmpUrl = st.getText(_columnIndexOfUrl)
            val _tmpAvatar: String
            _tmpAvatar = st.getText(_columnIndexOfAvatar)
            val _tmpNote: String
            _tmpNote = st.getText(_columnIndexOfNote)
            val _tmpHeader: String
            _tmpHeader = st.getText(_columnIndexOfHeader)
            // Booleans are stored as integers: any nonzero value reads as true, so 1 and 2 both
            // give true and 0 gives false.
            val _tmpLocked: Boolean
            val _tmp_1: Int
            _tmp_1 = st.getLong(_columnIndexOfLocked).toInt()
            _tmpLocked = _tmp_1 != 0
            val _tmpLastStatusAt: Long?
            if (st.isNull(_columnIndexOfLastStatusAt)) {
                _tmpLastStatusAt = null
            } else {
                _tmpLastStatusAt = st.getLong(_columnIndexOfLastStatusAt)
            }
            // lastStatusAt is turned into a Date by timestampToDate; the null check above lets an
            // empty column reach the converter as null.
            val _tmp_2: Date?
            _tmp_2 = daoImpl.__converters.timestampToDate(_tmpLastStatusAt)
            // Counts are read as Long and narrowed with toInt(), which keeps only the low 32 bits,
            // so a stored 4294967297 would come back as 1.
            val _tmpFollowersCount: Int
            _tmpFollowersCount = st.getLong(_columnIndexOfFollowersCount).toInt()
            val _tmpFollowingCount: Int
            _tmpFollowingCount = st.getLong(_columnIndexOfFollowingCount).toInt()
            val _tmpStatusesCount: Int
            _tmpStatusesCount = st.getLong(_columnIndexOfStatusesCount).toInt()
            val _tmpBot: Boolean
            val _tmp_3: Int
            _tmp_3 = st.getLong(_columnIndexOfBot).toInt()
            _tmpBot = _tmp_3 != 0
            val _tmpEmojis: List<Emoji>
            val _tmp_4: String
            _tmp_4 = st.getText(_columnIndexOfEmojis)
            // The emoji text must decode to a list; if the converter returns null, error() throws
            // IllegalStateException and the whole read fails rather than returning a partial
            // account.
            _tmpEmojis = daoImpl.__converters.stringToEmojis(_tmp_4) ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
            val _tmpFields: List<Field>
            val _tmp_5: String
            _tmp_5 = st.getText(_columnIndexOfFields)
            _tmpFields = daoImpl.__converters.jsonToFieldList(_tmp_5) ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Field>', but it was NULL.")
            // movedAccount is optional: a NULL column is passed as null to jsonToMovedAccount,
            // whose result is kept as is.
            val _tmpMovedAccount: MovedAccount?
            val _tmp_6: String?
            if (st.isNull(_columnIndexOfMovedAccount)) {
                _tmp_6 = null
            } else {
                _tmp_6 = st.getText(_columnIndexOfMovedAccount)
            }
            _tmpMovedAccount = daoImpl.__converters.jsonToMovedAccount(_tmp_6)
            val _tmpLimited: Boolean
            val _tmp_7: Int
            _tmp_7 = st.getLong(_columnIndexOfLimited).toInt()
            _tmpLimited = _tmp_7 != 0
            val _tmpRoles: List<Role>
            val _tmp_8: String
            _tmp_8 = st.getText(_columnIndexOfRoles)
            _tmpRoles = daoImpl.__converters.jsonToRoleList(_tmp_8) ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Role>', but it was NULL.")
            // pronouns needs no converter and stays null when the column is NULL.
            val _tmpPronouns: String?
            if (st.isNull(_columnIndexOfPronouns)) {
                _tmpPronouns = null
            } else {
                _tmpPronouns = st.getText(_columnIndexOfPronouns)
            }
            // Arguments are positional, so their order must match the AccountEntity constructor;
            // adding or moving a column means updating both this list and the index lookups above.
            _result = AccountEntity(_tmpDratetecAccountId,_tmpAccountId,_tmpLocalUsername,_tmpUsername,_tmpDisplayName,_tmp,_tmpUrl,_tmpAvatar,_tmpNote,_tmpHeader,_tmpLocked,_tmp_2,_tmpFollowersCount,_tmpFollowingCount,_tmpStatusesCount,_tmpBot,_tmpEmojis,_tmpFields,_tmpMovedAccount,_tmpLimited,_tmpRoles,_tmpPronouns)
        } else {
            // When no row matches, the caller receives null rather than an exception.
            _result = null
        }
        return _result
    }
}
