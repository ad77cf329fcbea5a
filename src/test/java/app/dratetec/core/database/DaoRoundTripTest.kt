package app.dratetec.core.database

import androidx.paging.PagingSource
import app.dratetec.core.database.model.DraftEntity
import app.dratetec.core.database.model.MastodonListEntity
import app.dratetec.core.database.model.DratetecAccountEntity
import app.dratetec.core.database.model.StatusEntity
import app.dratetec.core.database.model.StatusViewDataExpanded
import app.dratetec.core.model.Draft
import app.dratetec.core.model.FilterAction
import app.dratetec.core.model.Status
import app.dratetec.core.model.UserListRepliesPolicy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaoRoundTripTest {
    private val db = openDb()

    private fun account() = runBlocking {
        db.accountDao().upsert(DratetecAccountEntity(domain = "example.test", accessToken = "t", clientId = "c", clientSecret = "s", isActive = true, accountId = "1", username = "me"))
    }

    @Test
    fun accountSettingsRoundTrip() = runBlocking {
        val id = account()
        val dao = db.accountDao()
        dao.setNotificationAccountFilterNotFollowed(id, FilterAction.HIDE)
        dao.setNotificationsPolls(id, false)
        // Its AccountEntity row is a required relation.
        assertThrows(IllegalStateException::class.java) { runBlocking { dao.getDratetecAccount(id) } }
        db.exec("INSERT INTO AccountEntity (dratetecAccountId, accountId, localUsername, username, displayName, url, avatar, note, bot, emojis, limited, roles) VALUES ($id, '1', 'me', 'me', 'Me', '', '', '', 0, '[]', 0, '[]')")
        val read = dao.activeDratetecAccountFlow().first()!!
        assertEquals(FilterAction.HIDE, read.entity.notificationAccountFilterNotFollowed)
        assertEquals(false, read.entity.notificationsPolls)
        assertEquals("Me", read.account.displayName)
        dao.deleteAccountById(id)
        assertNull(dao.getDratetecAccount(id))
    }

    @Test
    fun listsRoundTrip() = runBlocking {
        val id = account()
        db.listsDao().upsert(listOf(MastodonListEntity(id, "l1", "Friends", UserListRepliesPolicy.LIST, false), MastodonListEntity(id, "l2", "Work", UserListRepliesPolicy.NONE, true)))
        db.listsDao().deleteForAccount(id, "l1")
        assertEquals(listOf("Work"), db.listsDao().flowByAccount(id).first().map { it.title })
    }

    @Test
    fun draftsRoundTripAndPage() = runBlocking {
        val dao = db.draftDao()
        val draftId = dao.upsert(DraftEntity(dratetecAccountId = account(), content = "hello", visibility = Status.Visibility.PRIVATE, state = Draft.State.EDITING))
        dao.resetEditingState()
        val draft = dao.find(draftId)!!
        assertEquals(Status.Visibility.PRIVATE, draft.visibility)
        assertEquals(Draft.State.DEFAULT, draft.state)
        assertEquals(1, dao.countDrafts(draft.dratetecAccountId).first())
        val page = dao.draftsPagingSource(draft.dratetecAccountId).load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(draft), page.data)
        dao.delete(draftId)
        assertNull(dao.find(draftId))
    }

    @Test
    fun statusAndViewFlagsRoundTrip() = runBlocking {
        val id = account()
        db.exec("INSERT INTO TimelineAccountEntity (dratetecAccountId, accountId, localUsername, username, displayName, url, avatar, emojis, bot) VALUES ($id, 'a', 'u', 'u', 'U', '', '', '[]', 0)")
        val dao = db.statusDao()
        val status = StatusEntity(id, "s1", null, "a", null, null, "text", 1000L, null, emptyList(), 0, 0, 0, 0, false, false, false, true, "", Status.Visibility.PUBLIC, emptyList(), emptyList(), emptyList(), null, null, null, null, false, false, null, null, null, Status.QuoteApproval(), null, emptyList(), emptyList())
        dao.upsertStatuses(listOf(status))
        dao.setBookmarked(id, "s1", true)
        assertEquals(1, dao.clearWarning(id, "s1"))
        assertEquals(status.copy(bookmarked = true, sensitive = false), dao.getStatus(id, "s1"))
        dao.setExpanded(StatusViewDataExpanded(id, "s1", true))
        assertEquals(true, dao.getStatusViewData(id, "s1")?.expanded)
        assertNull(dao.getStatus(id, "missing"))
    }
}
