/*
 * Loads one TimelineCollectionEntity, with its embedded owner, from the TimelineCollectionEntity
 * table for the given dratetecAccountId and collectionId. Columns are located by name with
 * getColumnIndexOrThrow, and the first row is read into the entity through converters(). Null is
 * returned when the query yields no row. The statement is closed in finally whether the read
 * returns or throws.
 */
package app.dratetec.core.database.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.TimelineAccountEntity
import app.dratetec.core.database.model.TimelineCollectionEntity
import app.dratetec.core.model.CollectionItem
import app.dratetec.core.model.Emoji
import app.dratetec.core.model.Role
import app.dratetec.core.model.ShallowHashtag
import java.time.Instant

/**
 * Returns the stored timeline collection for dratetecAccountId and collectionId, or null when there
 * is none.
 */
internal suspend fun CollectionsDao_Impl.getTimelineCollectionEntity(
    _connection: SQLiteConnection,
    collectionId: String,
    dratetecAccountId: Long,
): TimelineCollectionEntity? {
    // SELECT * brings the owner's fields as owner_-prefixed columns of the same table, so no join
    // is needed. Within a found row, the owner can still come out as null.
    val _sql: String = "\nSELECT *\nFROM TimelineCollectionEntity\nWHERE dratetecAccountId = ? AND collectionId = ?\n    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        // Placeholder 1 is dratetecAccountId and 2 is collectionId, in the order they appear in
        // the WHERE clause.
        _stmt.bindLong(_argIndex, dratetecAccountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, collectionId)
        // Each lookup fails when the named column is missing from the result, so a renamed column
        // in the table surfaces here before any row is read.
        val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(_stmt, "dratetecAccountId")
        val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collectionId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfLocal: Int = getColumnIndexOrThrow(_stmt, "local")
        val _columnIndexOfSensitive: Int = getColumnIndexOrThrow(_stmt, "sensitive")
        val _columnIndexOfDiscoverable: Int = getColumnIndexOrThrow(_stmt, "discoverable")
        val _columnIndexOfHashtag: Int = getColumnIndexOrThrow(_stmt, "hashtag")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "items")
        val _columnIndexOfItemIconUrls: Int = getColumnIndexOrThrow(_stmt, "itemIconUrls")
        val _columnIndexOfDratetecAccountId_1: Int = getColumnIndexOrThrow(_stmt, "owner_dratetecAccountId")
        val _columnIndexOfAccountId_1: Int = getColumnIndexOrThrow(_stmt, "owner_accountId")
        val _columnIndexOfLocalUsername: Int = getColumnIndexOrThrow(_stmt, "owner_localUsername")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "owner_username")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "owner_displayName")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "owner_url")
        // The owner's profilePictureUrl is read from owner_avatar. Only 13 owner columns are
        // looked up, against 22 for the AccountEntity owner in getCollectionFlowMap.
        val _columnIndexOfProfilePictureUrl: Int = getColumnIndexOrThrow(_stmt, "owner_avatar")
        val _columnIndexOfEmojis: Int = getColumnIndexOrThrow(_stmt, "owner_emojis")
        val _columnIndexOfBot: Int = getColumnIndexOrThrow(_stmt, "owner_bot")
        val _columnIndexOfCreatedAt_1: Int = getColumnIndexOrThrow(_stmt, "owner_createdAt")
        val _columnIndexOfLimited: Int = getColumnIndexOrThrow(_stmt, "owner_limited")
        val _columnIndexOfRoles: Int = getColumnIndexOrThrow(_stmt, "owner_roles")
        val _columnIndexOfPronouns: Int = getColumnIndexOrThrow(_stmt, "owner_pronouns")
        val _result: TimelineCollectionEntity?
        if (_stmt.step()) {
            val _tmpDratetecAccountId: Long
            _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
            val _tmpCollectionId: String
            _tmpCollectionId = _stmt.getText(_columnIndexOfCollectionId)
            val _tmpAccountId: String
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpDescription: String
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            val _tmp: Int
            // Stored integers become Booleans through toInt and != 0, so 0 gives false and 1 gives
            // true.
            _tmp = _stmt.getLong(_columnIndexOfLocal).toInt()
            val _tmpLocal: Boolean
            _tmpLocal = _tmp != 0
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfSensitive).toInt()
            val _tmpSensitive: Boolean
            _tmpSensitive = _tmp_1 != 0
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfDiscoverable).toInt()
            val _tmpDiscoverable: Boolean
            _tmpDiscoverable = _tmp_2 != 0
            val _tmpHashtag: String?
            if (_stmt.isNull(_columnIndexOfHashtag)) {
                _tmpHashtag = null
            } else {
                _tmpHashtag = _stmt.getText(_columnIndexOfHashtag)
            }
            val _tmp_3: ShallowHashtag?
            _tmp_3 = converters().stringToShallowHashtag(_tmpHashtag)
            // createdAt and updatedAt must both convert to an Instant. A null from toInstant,
            // including one caused by a NULL column, throws IllegalStateException, which leaves
            // the function through finally.
            val _tmpCreatedAt: Instant?
            val _tmp_4: Long?
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                _tmp_4 = null
            } else {
                _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt)
            }
            _tmpCreatedAt = converters().toInstant(_tmp_4)
            if (_tmpCreatedAt == null) {
                throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            }
            val _tmpUpdatedAt: Instant?
            val _tmp_5: Long?
            if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                _tmp_5 = null
            } else {
                _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt)
            }
            _tmpUpdatedAt = converters().toInstant(_tmp_5)
            if (_tmpUpdatedAt == null) {
                throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            }
            val _tmpItems: List<CollectionItem>
            val _tmp_6: String
            _tmp_6 = _stmt.getText(_columnIndexOfItems)
            val _tmp_7: List<CollectionItem>?
            _tmp_7 = converters().stringToCollectionItems(_tmp_6)
            if (_tmp_7 == null) {
                throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.CollectionItem>', but it was NULL.")
            } else {
                _tmpItems = _tmp_7
            }
            // itemIconUrls is stored as one text value and decoded by stringToStringList into a
            // list whose entries may be null. A null list throws.
            val _tmpItemIconUrls: List<String?>
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfItemIconUrls)
            val _tmp_9: List<String?>?
            _tmp_9 = converters().stringToStringList(_tmp_8)
            if (_tmp_9 == null) {
                throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String?>', but it was NULL.")
            } else {
                _tmpItemIconUrls = _tmp_9
            }
            // The owner is absent only when all 13 owner_ columns are NULL. Any non-NULL one
            // builds a TimelineAccountEntity, reading the non-null text fields directly.
            val _tmpOwner: TimelineAccountEntity?
            if (_stmt.isNull(_columnIndexOfDratetecAccountId_1) && _stmt.isNull(_columnIndexOfAccountId_1) && _stmt.isNull(_columnIndexOfLocalUsername) && _stmt.isNull(_columnIndexOfUsername) && _stmt.isNull(_columnIndexOfDisplayName) && _stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfProfilePictureUrl) && _stmt.isNull(_columnIndexOfEmojis) && _stmt.isNull(_columnIndexOfBot) && _stmt.isNull(_columnIndexOfCreatedAt_1) && _stmt.isNull(_columnIndexOfLimited) && _stmt.isNull(_columnIndexOfRoles) && _stmt.isNull(_columnIndexOfPronouns)) {
                _tmpOwner = null
            } else {
                val _tmpDratetecAccountId_1: Long
                _tmpDratetecAccountId_1 = _stmt.getLong(_columnIndexOfDratetecAccountId_1)
                val _tmpAccountId_1: String
                _tmpAccountId_1 = _stmt.getText(_columnIndexOfAccountId_1)
                val _tmpLocalUsername: String
                _tmpLocalUsername = _stmt.getText(_columnIndexOfLocalUsername)
                val _tmpUsername: String
                _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                val _tmpDisplayName: String
                _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                val _tmpUrl: String
                _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                val _tmpProfilePictureUrl: String
                _tmpProfilePictureUrl = _stmt.getText(_columnIndexOfProfilePictureUrl)
                val _tmpEmojis: List<Emoji>
                val _tmp_10: String
                _tmp_10 = _stmt.getText(_columnIndexOfEmojis)
                val _tmp_11: List<Emoji>?
                _tmp_11 = converters().stringToEmojis(_tmp_10)
                if (_tmp_11 == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                } else {
                    _tmpEmojis = _tmp_11
                }
                val _tmpBot: Boolean
                val _tmp_12: Int
                _tmp_12 = _stmt.getLong(_columnIndexOfBot).toInt()
                _tmpBot = _tmp_12 != 0
                val _tmpCreatedAt_1: Instant?
                val _tmp_13: Long?
                if (_stmt.isNull(_columnIndexOfCreatedAt_1)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = _stmt.getLong(_columnIndexOfCreatedAt_1)
                }
                _tmpCreatedAt_1 = converters().toInstant(_tmp_13)
                val _tmpLimited: Boolean
                val _tmp_14: Int
                _tmp_14 = _stmt.getLong(_columnIndexOfLimited).toInt()
                _tmpLimited = _tmp_14 != 0
                // Here roles may be NULL: the null is passed to stringToRoles, and whatever comes
                // back, null included, goes into the owner unchecked. In getCollectionFlowMap, by
                // contrast, roles must decode to a non-null list.
                val _tmpRoles: List<Role>?
                val _tmp_15: String?
                if (_stmt.isNull(_columnIndexOfRoles)) {
                    _tmp_15 = null
                } else {
                    _tmp_15 = _stmt.getText(_columnIndexOfRoles)
                }
                _tmpRoles = converters().stringToRoles(_tmp_15)
                val _tmpPronouns: String?
                if (_stmt.isNull(_columnIndexOfPronouns)) {
                    _tmpPronouns = null
                } else {
                    _tmpPronouns = _stmt.getText(_columnIndexOfPronouns)
                }
                _tmpOwner = TimelineAccountEntity(_tmpDratetecAccountId_1, _tmpAccountId_1,
                        _tmpLocalUsername, _tmpUsername, _tmpDisplayName, _tmpUrl,
                        _tmpProfilePictureUrl, _tmpEmojis, _tmpBot, _tmpCreatedAt_1, _tmpLimited,
                        _tmpRoles, _tmpPronouns)
            }
            // The owner sits fourth among the positional arguments, between accountId and name, so
            // this order must follow TimelineCollectionEntity's constructor.
            _result = TimelineCollectionEntity(_tmpDratetecAccountId, _tmpCollectionId, _tmpAccountId,
                    _tmpOwner, _tmpName, _tmpDescription, _tmpLocal, _tmpSensitive, _tmpDiscoverable,
                    _tmp_3, _tmpCreatedAt, _tmpUpdatedAt, _tmpItems, _tmpItemIconUrls)
        } else {
            _result = null
        }
        return _result
    } finally {
        // Closed alike on return and on any IllegalStateException thrown while decoding the row.
        _stmt.close()
    }
}
