/*
 * Robolectric tests of the drafts screen. Each test starts a stub server, signs in, and takes the
 * app database from the Hilt singleton component so drafts can be written and counted directly.
 * One test seeds three drafts, ticks two of them, deletes them through the action mode and its
 * confirm dialog, then checks both the list and the table. The other test checks the no-drafts
 * message that shows when the table is empty.
 */
package app.dratetec

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dratetec.core.database.AppDatabase
import app.dratetec.core.database.model.DraftEntity
import app.dratetec.core.database.queryLong
import app.dratetec.core.model.Status
import app.dratetec.core.navigation.DraftsActivityIntent
import app.dratetec.feature.drafts.DraftViewHolder
import app.dratetec.feature.drafts.DraftsActivity
import app.dratetec.feature.drafts.DraftsFragment
import app.dratetec.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DraftsTest {
    private lateinit var server: StubServer
    private var accountId = 0L
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        server = StartHarness.startServer(0)
        accountId = StartHarness.signIn(server, "alice", "Alice").id
        val app = ApplicationProvider.getApplicationContext<DratetecApplication>()
        // The generated singleton component is cast to reach the database the app itself uses, so
        // rows inserted here show up in the activity.
        db = (app.generatedComponent() as `DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl`).appDatabaseProvider.get()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): DraftsActivity = Robolectric.buildActivity(
        DraftsActivity::class.java,
        DraftsActivityIntent(ApplicationProvider.getApplicationContext(), accountId),
    ).setup().get()

    /**
     * Maps each currently attached child view to its DraftViewHolder, in child order, so only rows
     * that have been laid out are included.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as DraftViewHolder }

    @Test
    fun listsTheSavedDraftsAndDeletesTheSelectedOnes() {
        runBlocking {
            // The drafts are inserted as one, two, three, and the assertion below expects the list
            // to show them in that order.
            listOf("one", "two", "three").forEach {
                db.draftDao().upsert(DraftEntity(dratetecAccountId = accountId, content = it, visibility = Status.Visibility.PUBLIC))
            }
        }
        val activity = open()
        val list = activity.requireViewById<RecyclerView>(R.id.draftsRecyclerView)
        StartHarness.await({ list.childCount == 3 }, 5000)
        assertEquals(listOf("one", "two", "three"), rows(list).map { it.binding.content.text.toString() })

        // Ticking the first two checkboxes starts the selection action mode, whose title counts
        // the selected drafts, here 2.
        rows(list).take(2).forEach { it.binding.checkBox.performClick() }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DraftsFragment
        val mode = fragment.actionMode!!
        assertEquals("2 drafts selected", mode.title)
        // The delete item is sent straight to the action mode callback, and the alert dialog it
        // opens is then confirmed with its positive button.
        fragment.actionModeCallback.onActionItemClicked(mode, mode.menu.findItem(R.id.action_delete_drafts))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        StartHarness.await({ list.childCount == 1 }, 5000)
        assertEquals(listOf("three"), rows(list).map { it.binding.content.text.toString() })
        // Counting the table checks that the delete reached the database and not only the adapter:
        // of three rows, one remains.
        assertEquals(1L, runBlocking { db.queryLong("SELECT COUNT(*) FROM DraftEntity") })
    }

    @Test
    fun withoutDraftsShowsTheNoDraftsMessage() {
        val activity = open()
        val message = activity.requireViewById<TextView>(R.id.draftsErrorMessageView)
        // With no drafts stored, the error message view becomes visible with the no-drafts text,
        // and the list below it is GONE.
        StartHarness.await({ message.visibility == View.VISIBLE }, 5000)
        assertEquals(activity.getString(R.string.no_drafts), message.text.toString())
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.draftsRecyclerView).visibility)
    }
}
