/*
 * Runs one joined query for a single collection and groups its rows into a map from the collection
 * with its owner to the accounts listed in that collection. The statement is prepared and its five
 * placeholders are bound. The result's column names then go to AmbiguousColumnResolver, which
 * splits the duplicated names between a collection-and-owner name list and a member-account name
 * list. Each row rebuilds the key from the first list and, when the member columns are not all
 * NULL, appends an AccountEntity built from the second list to that key's entry. Stored values
 * pass through converters() on their way into the entities, and the statement is closed in a
 * finally block on both return and throw.
 */
package app.dratetec.core.database.dao

import androidx.room3.AmbiguousColumnResolver
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.AccountEntity
import app.dratetec.core.database.model.CollectionAndOwnerEntities
import app.dratetec.core.database.model.CollectionEntity
import app.dratetec.core.model.CollectionItem
import app.dratetec.core.model.Emoji
import app.dratetec.core.model.Field
import app.dratetec.core.model.MovedAccount
import app.dratetec.core.model.Role
import app.dratetec.core.model.ShallowHashtag
import java.time.Instant
import java.util.Date

/**
 * Maps each collection-and-owner pair matching collectionId and dratetecAccountId to the accounts of
 * that collection's items.
 */
internal suspend fun CollectionsDao_Impl.getCollectionFlowMap(
    _connection: SQLiteConnection,
    collectionId: String,
    dratetecAccountId: Long,
): Map<CollectionAndOwnerEntities, List<AccountEntity>> {
    // The owner columns carry an owner_ prefix so they stay apart from the member columns of
    // account.*. collection.* still shares dratetecAccountId, accountId and createdAt with
    // account.*, so those names appear twice in the result. The inner JOIN drops a collection
    // whose accountId has no AccountEntity row of the same dratetecAccountId. The LEFT JOINs
    // keep a collection with no items as
    // one row whose account columns are all NULL.
    val __sql = "\nWITH CollectionWithAccount AS (\nSELECT\n    collection.*,\n    owner.dratetecAccountId AS 'owner_dratetecAccountId',\n    owner.accountId AS 'owner_accountId',\n    owner.localUsername AS 'owner_localUsername',\n    owner.username AS 'owner_username',\n    owner.displayName AS 'owner_displayName',\n    owner.createdAt AS 'owner_createdAt',\n    owner.url AS 'owner_url',\n    owner.avatar AS 'owner_avatar',\n    owner.note AS 'owner_note',\n    owner.header AS 'owner_header',\n    owner.locked AS 'owner_locked',\n    owner.lastStatusAt AS 'owner_lastStatusAt',\n    owner.followersCount AS 'owner_followersCount',\n    owner.followingCount AS 'owner_followingCount',\n    owner.statusesCount AS 'owner_statusesCount',\n    owner.bot AS 'owner_bot',\n    owner.emojis AS 'owner_emojis',\n    owner.fields AS 'owner_fields',\n    owner.movedAccount AS 'owner_movedAccount',\n    owner.limited AS 'owner_limited',\n    owner.roles AS 'owner_roles',\n    owner.pronouns AS 'owner_pronouns'\n FROM CollectionEntity AS collection\n JOIN AccountEntity owner\n  ON collection.dratetecAccountId = owner.dratetecAccountId AND collection.accountId = owner.accountId\n)\nSELECT collection.*, account.*\nFROM CollectionWithAccount AS collection\nLEFT JOIN CollectionItemEntity AS item ON item.dratetecAccountId = ? AND item.collectionId = ?\nLEFT JOIN AccountEntity AS account ON account.dratetecAccountId = ? AND item.accountId = account.accountId\nWHERE collection.dratetecAccountId = ? AND collection.collectionId = ?\n        "
    // The statement is prepared on the caller's connection and owned by this function. The finally
    // block closes it, so it must not be used outside the try.
    val _stmt: SQLiteStatement = _connection.prepare(__sql)
    try {
        // Placeholders are bound in query order: item.dratetecAccountId, item.collectionId,
        // account.dratetecAccountId, collection.dratetecAccountId, collection.collectionId.
        // dratetecAccountId is bound three times and collectionId twice, so moving a placeholder in
        // the query means changing this order.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dratetecAccountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, collectionId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, dratetecAccountId)
        _argIndex = 4
        _stmt.bindLong(_argIndex, dratetecAccountId)
        _argIndex = 5
        _stmt.bindText(_argIndex, collectionId)
        // Indices into the first mapping: the collection and its owner.
        val _columnIndexOfCollectionRelationshipDratetecAccountId: Int = 0
        val _columnIndexOfCollectionRelationshipCollectionId: Int = 1
        val _columnIndexOfCollectionRelationshipAccountId: Int = 2
        val _columnIndexOfCollectionRelationshipName: Int = 3
        val _columnIndexOfCollectionRelationshipDescription: Int = 4
        val _columnIndexOfCollectionRelationshipLocal: Int = 5
        val _columnIndexOfCollectionRelationshipSensitive: Int = 6
        val _columnIndexOfCollectionRelationshipDiscoverable: Int = 7
        val _columnIndexOfCollectionRelationshipHashtag: Int = 8
        val _columnIndexOfCollectionRelationshipCreatedAt: Int = 9
        val _columnIndexOfCollectionRelationshipUpdatedAt: Int = 10
        val _columnIndexOfCollectionRelationshipItems: Int = 11
        // Positions 12 to 33 follow the owner_ aliases of the query in order. Position 19 reads
        // owner_avatar into the profile picture slot and 23 reads owner_lastStatusAt into the
        // last-active slot, so these constant names do not match the column names they select.
        val _columnIndexOfOwnerDratetecAccountId: Int = 12
        val _columnIndexOfOwnerAccountId: Int = 13
        val _columnIndexOfOwnerLocalUsername: Int = 14
        val _columnIndexOfOwnerUsername: Int = 15
        val _columnIndexOfOwnerDisplayName: Int = 16
        val _columnIndexOfOwnerCreatedAt: Int = 17
        val _columnIndexOfOwnerUrl: Int = 18
        val _columnIndexOfOwnerProfilePictureUrl: Int = 19
        val _columnIndexOfOwnerNote: Int = 20
        val _columnIndexOfOwnerHeader: Int = 21
        val _columnIndexOfOwnerLocked: Int = 22
        val _columnIndexOfOwnerLastActive: Int = 23
        val _columnIndexOfOwnerFollowersCount: Int = 24
        val _columnIndexOfOwnerFollowingCount: Int = 25
        val _columnIndexOfOwnerStatusesCount: Int = 26
        val _columnIndexOfOwnerBot: Int = 27
        val _columnIndexOfOwnerEmojis: Int = 28
        val _columnIndexOfOwnerFields: Int = 29
        val _columnIndexOfOwnerMovedAccount: Int = 30
        val _columnIndexOfOwnerLimited: Int = 31
        val _columnIndexOfOwnerRoles: Int = 32
        val _columnIndexOfOwnerPronouns: Int = 33
        // Indices into the second mapping: the accounts in the collection.
        val _columnIndexOfAccountDratetecAccountId: Int = 0
        val _columnIndexOfAccountAccountId: Int = 1
        // The member list puts createdAt at position 2, right after accountId, while the owner
        // list puts it after displayName. Each constant only has to match the position of its name
        // in the matching array built below, not the query's column order.
        val _columnIndexOfAccountCreatedAt: Int = 2
        val _columnIndexOfAccountLocalUsername: Int = 3
        val _columnIndexOfAccountUsername: Int = 4
        val _columnIndexOfAccountDisplayName: Int = 5
        val _columnIndexOfAccountUrl: Int = 6
        val _columnIndexOfAccountProfilePictureUrl: Int = 7
        val _columnIndexOfAccountNote: Int = 8
        val _columnIndexOfAccountHeader: Int = 9
        val _columnIndexOfAccountLocked: Int = 10
        val _columnIndexOfAccountLastActive: Int = 11
        val _columnIndexOfAccountFollowersCount: Int = 12
        val _columnIndexOfAccountFollowingCount: Int = 13
        val _columnIndexOfAccountStatusesCount: Int = 14
        val _columnIndexOfAccountBot: Int = 15
        val _columnIndexOfAccountEmojis: Int = 16
        val _columnIndexOfAccountFields: Int = 17
        val _columnIndexOfAccountMovedAccount: Int = 18
        val _columnIndexOfAccountLimited: Int = 19
        val _columnIndexOfAccountRoles: Int = 20
        val _columnIndexOfAccountPronouns: Int = 21
        // Names come from the prepared statement, so they are available before the first step().
        // Because collection.* and account.* are both selected, dratetecAccountId, accountId and
        // createdAt each occur twice in this array.
        val _resultColumnNames: Array<String> = _stmt.getColumnNames()
        // There is one name list per mapping, in the same order as the index constants above: list
        // 0 holds the 34 collection and owner names, list 1 the 22 member-account names. Adding a
        // column to either entity means adding its name here and a constant with the same
        // position.
        val _columnNameToIndexData: Array<Array<String>> = arrayOf<Array<String>>(arrayOf<String>(
            "dratetecAccountId", 
            "collectionId", "accountId", "name", "description", "local", "sensitive", "discoverable", "hashtag", "createdAt", "updatedAt", "items", "owner_dratetecAccountId", "owner_accountId", "owner_localUsername", "owner_username", "owner_displayName", "owner_createdAt", "owner_url", "owner_avatar", "owner_note", "owner_header", "owner_locked", "owner_lastStatusAt", "owner_followersCount", "owner_followingCount", "owner_statusesCount", "owner_bot", "owner_emojis", "owner_fields", "owner_movedAccount", "owner_limited", "owner_roles", "owner_pronouns"), arrayOf<String>("dratetecAccountId", "accountId", "createdAt", "localUsername", "username", "displayName", "url", "avatar", "note", "header", "locked", "lastStatusAt", "followersCount", "followingCount", "statusesCount", "bot", "emojis", "fields", "movedAccount", "limited", "roles", "pronouns"))
        // Entry k of array i is the result-set column chosen for name k of list i. The resolver
        // can give a duplicated name a different column in each list, which a plain lookup by name
        // could not do for dratetecAccountId, accountId and createdAt.
        val _resolvedColumnIndices: Array<IntArray> = AmbiguousColumnResolver.resolve(
            _resultColumnNames, 
            _columnNameToIndexData)
        // Filled in row order, with one entry per distinct key. It is returned as is, exposed
        // through the read-only Map type.
        val _tmpCollectionAndOwners: MutableMap<CollectionAndOwnerEntities, MutableList<AccountEntity>>
        _tmpCollectionAndOwners = mutableMapOf<CollectionAndOwnerEntities, MutableList<AccountEntity>>()
        // There is one row per collection-and-item pair from the LEFT JOINs, or a single row for a
        // collection with no items. Example: a collection listing accounts A and B gives two rows
        // with equal collection and owner columns. The first row creates the key with list [A] and
        // the second finds it and appends B, so the list order is row order, which the query
        // leaves unsorted.
        while (_stmt.step()) {
            // The key and every entity temporary are declared inside the loop, so nothing from one
            // row carries into the next except the map and the lists it holds.
            val _key: CollectionAndOwnerEntities
            val _tmpCollectionRelationship: CollectionEntity
            val _tmpDratetecAccountId: Long
            // Every read for the collection goes through _resolvedColumnIndices[0], so its
            // dratetecAccountId, accountId and createdAt come from collection.* and never from
            // account.*.
            _tmpDratetecAccountId = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipDratetecAccountId])
            val _tmpCollectionId: String
            _tmpCollectionId = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipCollectionId])
            val _tmpAccountId: String
            _tmpAccountId = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipAccountId])
            val _tmpName: String
            _tmpName = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipName])
            val _tmpDescription: String
            _tmpDescription = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipDescription])
            val _tmp: Int
            // Booleans are stored as integers: the value is narrowed to Int and any non-zero
            // result reads as true, so 1 and 2 give true and 0 gives false. toInt keeps only the
            // low 32 bits, so 4294967296 narrows to 0 and reads as false.
            _tmp = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipLocal]).toInt()
            val _tmpLocal: Boolean
            _tmpLocal = _tmp != 0
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipSensitive]).toInt()
            val _tmpSensitive: Boolean
            _tmpSensitive = _tmp_1 != 0
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipDiscoverable]).toInt()
            val _tmpDiscoverable: Boolean
            _tmpDiscoverable = _tmp_2 != 0
            // A NULL hashtag column reaches stringToShallowHashtag as null. Its result goes into
            // the entity without a check, since the hashtag field accepts null.
            val _tmpHashtag: String?
            if (_stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipHashtag])) {
                _tmpHashtag = null
            } else {
                _tmpHashtag = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipHashtag])
            }
            val _tmp_3: ShallowHashtag?
            _tmp_3 = converters().stringToShallowHashtag(_tmpHashtag)
            // createdAt and updatedAt are read as nullable longs, so a NULL column reaches
            // toInstant as null. If toInstant returns null, IllegalStateException ends the whole
            // call and the map built from earlier rows is discarded.
            val _tmpCreatedAt: Instant?
            val _tmp_4: Long?
            if (_stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipCreatedAt])) {
                _tmp_4 = null
            } else {
                _tmp_4 = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipCreatedAt])
            }
            _tmpCreatedAt = converters().toInstant(_tmp_4)
            if (_tmpCreatedAt == null) {
                throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            }
            val _tmpUpdatedAt: Instant?
            val _tmp_5: Long?
            if (_stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipUpdatedAt])) {
                _tmp_5 = null
            } else {
                _tmp_5 = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipUpdatedAt])
            }
            _tmpUpdatedAt = converters().toInstant(_tmp_5)
            if (_tmpUpdatedAt == null) {
                throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            }
            // items is read as non-null text and decoded with stringToCollectionItems. A null
            // decode result throws, so the converter has to return a list, possibly empty, for
            // every stored value.
            val _tmpItems: List<CollectionItem>
            val _tmp_6: String
            _tmp_6 = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfCollectionRelationshipItems])
            val _tmp_7: List<CollectionItem>?
            _tmp_7 = converters().stringToCollectionItems(_tmp_6)
            if (_tmp_7 == null) {
                throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.CollectionItem>', but it was NULL.")
            } else {
                _tmpItems = _tmp_7
            }
            // Arguments are positional, so their order has to follow CollectionEntity's
            // constructor. The decoded _tmp_3 goes in for the hashtag, not the raw string.
            _tmpCollectionRelationship = CollectionEntity(_tmpDratetecAccountId, _tmpCollectionId,
                    _tmpAccountId, _tmpName, _tmpDescription, _tmpLocal, _tmpSensitive, _tmpDiscoverable,
                    _tmp_3, _tmpCreatedAt, _tmpUpdatedAt, _tmpItems)
            // The owner counts as absent only when all 22 owner_ columns are NULL. A single
            // non-NULL column sends the row to the else branch, where non-null fields are read
            // directly and createdAt, lastStatusAt, movedAccount and pronouns get their own NULL
            // checks.
            val _tmpCollectionAndOwnerOwner: AccountEntity?
            if (_stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerDratetecAccountId]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerAccountId]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerLocalUsername]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerUsername]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerDisplayName]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerCreatedAt]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerUrl]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerProfilePictureUrl]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerNote]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerHeader]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerLocked]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerLastActive]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerFollowersCount]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerFollowingCount]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerStatusesCount]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerBot]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerEmojis]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerFields]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerMovedAccount]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerLimited]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerRoles]) && _stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerPronouns])) {
                _tmpCollectionAndOwnerOwner = null
            } else {
                val _tmpDratetecAccountId_1: Long
                // Owner values are read through the owner_ aliases at positions 12 to 33 of list
                // 0, kept apart from the member account's columns even though both become
                // AccountEntity.
                _tmpDratetecAccountId_1 = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfOwnerDratetecAccountId])
                val _tmpAccountId_1: String
                _tmpAccountId_1 = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerAccountId])
                val _tmpLocalUsername: String
                _tmpLocalUsername = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerLocalUsername])
                val _tmpUsername: String
                _tmpUsername = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerUsername])
                val _tmpDisplayName: String
                _tmpDisplayName = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerDisplayName])
                val _tmpCreatedAt_1: Instant?
                val _tmp_8: Long?
                if (_stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerCreatedAt])) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfOwnerCreatedAt])
                }
                // The owner's createdAt may stay null: unlike the collection's timestamps, a null
                // from toInstant is accepted here.
                _tmpCreatedAt_1 = converters().toInstant(_tmp_8)
                val _tmpUrl: String
                _tmpUrl = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerUrl])
                val _tmpProfilePictureUrl: String
                _tmpProfilePictureUrl = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerProfilePictureUrl])
                val _tmpNote: String
                _tmpNote = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerNote])
                val _tmpHeader: String
                _tmpHeader = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerHeader])
                val _tmpLocked: Boolean
                val _tmp_9: Int
                _tmp_9 = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfOwnerLocked]).toInt()
                _tmpLocked = _tmp_9 != 0
                val _tmpLastActiveAt: Date?
                val _tmp_10: Long?
                if (_stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerLastActive])) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfOwnerLastActive])
                }
                // lastStatusAt becomes a java.util.Date through toDate and, like the owner's
                // createdAt, may be null.
                _tmpLastActiveAt = converters().toDate(_tmp_10)
                val _tmpFollowersCount: Int
                // Counts are narrowed with toInt, so a stored value above 2147483647 keeps only
                // its low 32 bits and can come out negative.
                _tmpFollowersCount = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfOwnerFollowersCount]).toInt()
                val _tmpFollowingCount: Int
                _tmpFollowingCount = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfOwnerFollowingCount]).toInt()
                val _tmpStatusesCount: Int
                _tmpStatusesCount = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfOwnerStatusesCount]).toInt()
                val _tmpBot: Boolean
                val _tmp_11: Int
                _tmp_11 = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfOwnerBot]).toInt()
                _tmpBot = _tmp_11 != 0
                // emojis, fields and roles are read as non-null text and must decode to a list. A
                // null from stringToEmojis, stringToFields or stringToRoles throws
                // IllegalStateException, while movedAccount and pronouns accept NULL.
                val _tmpEmojis: List<Emoji>
                val _tmp_12: String
                _tmp_12 = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerEmojis])
                val _tmp_13: List<Emoji>?
                _tmp_13 = converters().stringToEmojis(_tmp_12)
                if (_tmp_13 == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                } else {
                    _tmpEmojis = _tmp_13
                }
                val _tmpFields: List<Field>
                val _tmp_14: String
                _tmp_14 = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerFields])
                val _tmp_15: List<Field>?
                _tmp_15 = converters().stringToFields(_tmp_14)
                if (_tmp_15 == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Field>', but it was NULL.")
                } else {
                    _tmpFields = _tmp_15
                }
                val _tmpMovedAccount: MovedAccount?
                val _tmp_16: String?
                if (_stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerMovedAccount])) {
                    _tmp_16 = null
                } else {
                    _tmp_16 = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerMovedAccount])
                }
                _tmpMovedAccount = converters().stringToMovedAccount(_tmp_16)
                val _tmpLimited: Boolean
                val _tmp_17: Int
                _tmp_17 = _stmt.getLong(_resolvedColumnIndices[0][_columnIndexOfOwnerLimited]).toInt()
                _tmpLimited = _tmp_17 != 0
                val _tmpRoles: List<Role>
                val _tmp_18: String
                _tmp_18 = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerRoles])
                val _tmp_19: List<Role>?
                _tmp_19 = converters().stringToRoles(_tmp_18)
                if (_tmp_19 == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Role>', but it was NULL.")
                } else {
                    _tmpRoles = _tmp_19
                }
                val _tmpPronouns: String?
                if (_stmt.isNull(_resolvedColumnIndices[0][_columnIndexOfOwnerPronouns])) {
                    _tmpPronouns = null
                } else {
                    _tmpPronouns = _stmt.getText(_resolvedColumnIndices[0][_columnIndexOfOwnerPronouns])
                }
                // createdAt goes in sixth, after displayName, to match AccountEntity's
                // constructor. The member account below uses the same argument order even though
                // its name list puts createdAt third.
                _tmpCollectionAndOwnerOwner = AccountEntity(_tmpDratetecAccountId_1, _tmpAccountId_1,
                        _tmpLocalUsername, _tmpUsername, _tmpDisplayName, _tmpCreatedAt_1, _tmpUrl,
                        _tmpProfilePictureUrl, _tmpNote, _tmpHeader, _tmpLocked, _tmpLastActiveAt,
                        _tmpFollowersCount, _tmpFollowingCount, _tmpStatusesCount, _tmpBot, _tmpEmojis,
                        _tmpFields, _tmpMovedAccount, _tmpLimited, _tmpRoles, _tmpPronouns)
            }
            // The key pairs the collection with its owner. Rows share a map entry only when their
            // keys are equal by equals and hashCode, which the map uses for containsKey and put.
            _key = CollectionAndOwnerEntities(_tmpCollectionRelationship, _tmpCollectionAndOwnerOwner)
            val _accounts: MutableList<AccountEntity>
            val _tmpKey: CollectionAndOwnerEntities = _key
            // The list is stored in the map before the member check below. Later rows for the same
            // key get back that same MutableList, so appending to _accounts updates the map entry
            // directly.
            if (_tmpCollectionAndOwners.containsKey(_tmpKey)) {
                _accounts = _tmpCollectionAndOwners.getValue(_tmpKey)
            } else {
                _accounts = mutableListOf<AccountEntity>()
                _tmpCollectionAndOwners.put(_tmpKey, _accounts)
            }
            // A member account is read when any of its columns is non-NULL. A collection with no
            // items gives an all-NULL row, and so does an item whose account has no AccountEntity
            // row for this dratetecAccountId. The list for that key is then created but stays empty.
            if (!_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountDratetecAccountId]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountAccountId]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountCreatedAt]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountLocalUsername]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountUsername]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountDisplayName]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountUrl]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountProfilePictureUrl]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountNote]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountHeader]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountLocked]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountLastActive]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountFollowersCount]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountFollowingCount]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountStatusesCount]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountBot]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountEmojis]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountFields]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountMovedAccount]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountLimited]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountRoles]) || !_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountPronouns])) {
                val _item: AccountEntity
                val _tmpDratetecAccountId_2: Long
                // Member reads use _resolvedColumnIndices[1], so dratetecAccountId, accountId and
                // createdAt come from account.* here. The decoding rules match the owner's:
                // createdAt, lastStatusAt, movedAccount and pronouns may be null, and emojis,
                // fields and roles must decode to non-null lists or the call throws.
                _tmpDratetecAccountId_2 = _stmt.getLong(_resolvedColumnIndices[1][_columnIndexOfAccountDratetecAccountId])
                val _tmpAccountId_2: String
                _tmpAccountId_2 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountAccountId])
                val _tmpCreatedAt_2: Instant?
                val _tmp_20: Long?
                if (_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountCreatedAt])) {
                    _tmp_20 = null
                } else {
                    _tmp_20 = _stmt.getLong(_resolvedColumnIndices[1][_columnIndexOfAccountCreatedAt])
                }
                _tmpCreatedAt_2 = converters().toInstant(_tmp_20)
                val _tmpLocalUsername_1: String
                _tmpLocalUsername_1 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountLocalUsername])
                val _tmpUsername_1: String
                _tmpUsername_1 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountUsername])
                val _tmpDisplayName_1: String
                _tmpDisplayName_1 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountDisplayName])
                val _tmpUrl_1: String
                _tmpUrl_1 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountUrl])
                val _tmpProfilePictureUrl_1: String
                _tmpProfilePictureUrl_1 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountProfilePictureUrl])
                val _tmpNote_1: String
                _tmpNote_1 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountNote])
                val _tmpHeader_1: String
                _tmpHeader_1 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountHeader])
                val _tmpLocked_1: Boolean
                val _tmp_21: Int
                // Same rule as for the owner: the value is narrowed with toInt and any non-zero
                // result reads as true.
                _tmp_21 = _stmt.getLong(_resolvedColumnIndices[1][_columnIndexOfAccountLocked]).toInt()
                _tmpLocked_1 = _tmp_21 != 0
                val _tmpLastActiveAt_1: Date?
                val _tmp_22: Long?
                if (_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountLastActive])) {
                    _tmp_22 = null
                } else {
                    _tmp_22 = _stmt.getLong(_resolvedColumnIndices[1][_columnIndexOfAccountLastActive])
                }
                _tmpLastActiveAt_1 = converters().toDate(_tmp_22)
                val _tmpFollowersCount_1: Int
                // The member's counts narrow with toInt exactly as the owner's do, keeping the low
                // 32 bits.
                _tmpFollowersCount_1 = _stmt.getLong(_resolvedColumnIndices[1][_columnIndexOfAccountFollowersCount]).toInt()
                val _tmpFollowingCount_1: Int
                _tmpFollowingCount_1 = _stmt.getLong(_resolvedColumnIndices[1][_columnIndexOfAccountFollowingCount]).toInt()
                val _tmpStatusesCount_1: Int
                _tmpStatusesCount_1 = _stmt.getLong(_resolvedColumnIndices[1][_columnIndexOfAccountStatusesCount]).toInt()
                val _tmpBot_1: Boolean
                val _tmp_23: Int
                _tmp_23 = _stmt.getLong(_resolvedColumnIndices[1][_columnIndexOfAccountBot]).toInt()
                _tmpBot_1 = _tmp_23 != 0
                val _tmpEmojis_1: List<Emoji>
                val _tmp_24: String
                _tmp_24 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountEmojis])
                val _tmp_25: List<Emoji>?
                _tmp_25 = converters().stringToEmojis(_tmp_24)
                if (_tmp_25 == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                } else {
                    _tmpEmojis_1 = _tmp_25
                }
                val _tmpFields_1: List<Field>
                val _tmp_26: String
                _tmp_26 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountFields])
                val _tmp_27: List<Field>?
                _tmp_27 = converters().stringToFields(_tmp_26)
                if (_tmp_27 == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Field>', but it was NULL.")
                } else {
                    _tmpFields_1 = _tmp_27
                }
                val _tmpMovedAccount_1: MovedAccount?
                val _tmp_28: String?
                if (_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountMovedAccount])) {
                    _tmp_28 = null
                } else {
                    _tmp_28 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountMovedAccount])
                }
                _tmpMovedAccount_1 = converters().stringToMovedAccount(_tmp_28)
                val _tmpLimited_1: Boolean
                val _tmp_29: Int
                _tmp_29 = _stmt.getLong(_resolvedColumnIndices[1][_columnIndexOfAccountLimited]).toInt()
                _tmpLimited_1 = _tmp_29 != 0
                val _tmpRoles_1: List<Role>
                val _tmp_30: String
                _tmp_30 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountRoles])
                val _tmp_31: List<Role>?
                _tmp_31 = converters().stringToRoles(_tmp_30)
                if (_tmp_31 == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Role>', but it was NULL.")
                } else {
                    _tmpRoles_1 = _tmp_31
                }
                val _tmpPronouns_1: String?
                if (_stmt.isNull(_resolvedColumnIndices[1][_columnIndexOfAccountPronouns])) {
                    _tmpPronouns_1 = null
                } else {
                    _tmpPronouns_1 = _stmt.getText(_resolvedColumnIndices[1][_columnIndexOfAccountPronouns])
                }
                // Same positional order as the owner's AccountEntity call, with createdAt sixth
                // although it was read third. Reordering either the name list or the constructor
                // means matching the other.
                _item = AccountEntity(_tmpDratetecAccountId_2, _tmpAccountId_2, _tmpLocalUsername_1,
                        _tmpUsername_1, _tmpDisplayName_1, _tmpCreatedAt_2, _tmpUrl_1,
                        _tmpProfilePictureUrl_1, _tmpNote_1, _tmpHeader_1, _tmpLocked_1, _tmpLastActiveAt_1,
                        _tmpFollowersCount_1, _tmpFollowingCount_1, _tmpStatusesCount_1, _tmpBot_1,
                        _tmpEmojis_1, _tmpFields_1, _tmpMovedAccount_1, _tmpLimited_1, _tmpRoles_1,
                        _tmpPronouns_1)
                // There is no deduplication: an account joined by two item rows is appended twice.
                _accounts.add(_item)
            }
        }
        // Empty when no collection matches dratetecAccountId and collectionId.
        return _tmpCollectionAndOwners
    } finally {
        // Runs both on normal return and when a converter check throws, so the prepared statement
        // is released in either case.
        _stmt.close()
    }
}
