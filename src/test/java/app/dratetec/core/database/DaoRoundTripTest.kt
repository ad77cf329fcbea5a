/*
 * Checks the status DAO's flag updates and view data against a real database opened with openDb.
 * account stores an active account row and returns its id, which every later row is tied to. The
 * test writes an author row, a status and a reblog of it, sets flags on the original only, and
 * reads both rows back.
 */
package app.dratetec.core.database

import app.dratetec.core.database.model.DratetecAccountEntity
import app.dratetec.core.database.model.StatusEntity
import app.dratetec.core.database.model.StatusViewDataExpanded
import app.dratetec.core.model.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaoRoundTripTest {
    /**
     * Each test instance opens its own database through the app's builder.
     */
    private val db = openDb()

    private fun account() = runBlocking {
        // The value upsert returns is used as the account id for every row below.
        db.accountDao().upsert(DratetecAccountEntity(domain = "example.test", accessToken = "t", clientId = "c", clientSecret = "s", isActive = true, accountId = "1", username = "me"))
    }

    @Test
    fun statusAndViewFlagsRoundTrip() = runBlocking {
        val id = account()
        // Author row inserted by raw SQL with account id 'a', the id the status and the reblog
        // refer to.
        db.exec("INSERT INTO TimelineAccountEntity (dratetecAccountId, accountId, localUsername, username, displayName, url, avatar, emojis, bot) VALUES ($id, 'a', 'u', 'u', 'U', '', '', '[]', 0)")
        val dao = db.statusDao()
        val status = StatusEntity(id, "s1", null, "a", null, null, "text", 1000L, null, emptyList(), 0, 0, 0, 0, false, false, false, true, "", Status.Visibility.PUBLIC, emptyList(), emptyList(), emptyList(), null, null, null, null, false, false, null, null, null, Status.QuoteApproval(), null, emptyList(), emptyList())
        // The reblog points at s1 through reblogStatusId, so flags set on s1 are expected on r1
        // too.
        val reblog = status.copy(statusId = "r1", reblogStatusId = "s1", reblogAccountId = "a")
        dao.upsertStatuses(listOf(status, reblog))
        // Each flag reaches the status and the rows that reblog it; a favourite counts.
        dao.setFavourited(id, "s1", true)
        dao.setBookmarked(id, "s1", true)
        // The warning cleared is the filter's; sensitive media stays marked.
        assertEquals(2, dao.clearWarning(id, "s1"))
        // Comparing against a full copy shows that only favourited, favouritesCount (0 to 1) and
        // bookmarked changed.
        assertEquals(status.copy(favourited = true, favouritesCount = 1, bookmarked = true), dao.getStatus(id, "s1"))
        assertEquals(reblog.copy(favourited = true, favouritesCount = 1, bookmarked = true), dao.getStatus(id, "r1"))
        dao.setExpanded(StatusViewDataExpanded(id, "s1", true))
        assertEquals(true, dao.getStatusViewData(id, "s1")?.expanded)
        // An unknown status id reads as null rather than throwing.
        assertNull(dao.getStatus(id, "missing"))
    }
}
