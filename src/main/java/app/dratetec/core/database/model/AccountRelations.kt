/*
 * Row types owned by one local account, each carrying dratetecAccountId.
 * DratetecAccountWithRelations bundles a local account entity with its server-side account and all
 * of those rows. Lists, announcements, following accounts and followed tags come as lists that may
 * be empty, while the server and content-filter rows are nullable.
 */
package app.dratetec.core.database.model

import app.dratetec.core.model.Announcement
import app.dratetec.core.model.ContentFilter
import app.dratetec.core.model.ContentFilterVersion
import app.dratetec.core.model.Emoji
import app.dratetec.core.model.HashtagHistory
import app.dratetec.core.model.ServerLimits
import app.dratetec.core.model.UserListRepliesPolicy
import io.github.z4kn4fein.semver.Version

/** Rows owned by one local account (keyed by [dratetecAccountId]), loaded with it as [DratetecAccountWithRelations]. */
data class MastodonListEntity(val dratetecAccountId: Long, val listId: String, val title: String, val repliesPolicy: UserListRepliesPolicy, val exclusive: Boolean)

/** [serverKind] and the [capabilities] keys keep their stored names. */
data class ServerEntity(
    val dratetecAccountId: Long,
    val serverKind: String,
    val version: Version,
    val rawVersion: String,
    val capabilities: Map<String, Version>,
    val limits: ServerLimits,
    val emojis: List<Emoji>,
)

/**
 * Pairs an account's whole filter list with the ContentFilterVersion it belongs to, so both are
 * stored and read together.
 */
data class ContentFiltersEntity(val dratetecAccountId: Long, val version: ContentFilterVersion, val contentFilters: List<ContentFilter>)

/**
 * Keeps the whole Announcement object beside the account id and an announcement id used for the
 * DAO deletes.
 */
data class AnnouncementEntity(val dratetecAccountId: Long, val announcementId: String, val announcement: Announcement)

/**
 * domain defaults to an empty string, so rows built without one hold "" rather than null.
 */
data class FollowingAccountEntity(val dratetecAccountId: Long, val accountId: String, val domain: String = "")

/**
 * following is a plain Boolean here, while Hashtag has a nullable one; converting needs a choice
 * for null.
 */
data class HashtagEntity(val dratetecAccountId: Long, val name: String, val url: String, val history: List<HashtagHistory>, val following: Boolean)

/**
 * server and contentFilters may be null, and each list may be empty, so readers must handle both.
 */
data class DratetecAccountWithRelations(
    val entity: DratetecAccountEntity,
    val account: AccountEntity,
    val lists: List<MastodonListEntity>,
    val server: ServerEntity?,
    val contentFilters: ContentFiltersEntity?,
    val announcements: List<AnnouncementEntity>,
    val followingAccounts: List<FollowingAccountEntity>,
    val followedTags: List<HashtagEntity>,
)
