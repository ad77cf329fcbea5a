/*
 * Robolectric tests of the lists screen. setUp starts a stub server, signs one account in, signs a
 * second one up, makes the first follow the second, and opens the lists activity. Each test taps
 * views found by their text, types into dialogs and picks popup menu items. After each change, the
 * test reads the server's lists endpoints with a plain HTTP client to confirm the change reached
 * it. The tests cover creating, renaming and deleting lists, adding and removing members, setting
 * membership from the per-account dialog, a membership the server refuses, and a blank list name.
 */
package app.dratetec

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.dratetec.core.navigation.ListsActivityIntent
import app.dratetec.core.data.repository.DratetecAccount
import app.dratetec.feature.lists.AccountsInListFragment
import app.dratetec.feature.lists.ListsForAccountFragment
import app.dratetec.feature.lists.ListsActivity
import app.dratetec.stubserver.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private lateinit var server: StubServer
    private lateinit var activity: ListsActivity
    private lateinit var account: DratetecAccount

    @Before
    fun setUp() {
        server = StartHarness.startServer(0)
        account = StartHarness.signIn(server, "alice", "Alice")
        server.signUp("bob", "Bob")
        // The signed-in account, server id 1, follows the second account, id 2.
        server.follow("1", "2")
        val intent = ListsActivityIntent(ApplicationProvider.getApplicationContext(), account.id)
        activity = Robolectric.buildActivity(ListsActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Makes a blocking GET to the stub server and returns the body as a string; the !! requires
     * the response to have a body.
     */
    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(server.url() + path).build()).execute().body!!.string()

    private fun root(): View = activity.window.decorView

    /**
     * Polls the condition for up to 5000, then checks it once more with assert.
     */
    private fun await(condition: () -> Boolean) {
        StartHarness.await({ condition() }, 5000)
        assert(condition())
    }

    private fun tap(root: View, text: String) = StartHarness.findByText(root, text).performClick()

    /**
     * Searches depth first for the first EditText. A leaf that is not an EditText makes the cast
     * to ViewGroup throw, runCatching turns that into null, and the search moves on to the next
     * child. firstNotNullOf throws if no child yields an EditText.
     */
    private fun editText(view: View): EditText =
        view as? EditText ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { editText(view.getChildAt(it)) }.getOrNull() }

    /** Types [name] in the name dialog the last tap opened; true when its OK button takes it. */
    private fun enterName(name: String): Boolean {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        editText(dialog.window!!.decorView).setText(name)
        val ok = dialog.getButton(Dialog.BUTTON_POSITIVE)
        // A disabled OK button means the dialog rejected the name, so the dialog is dismissed
        // instead, leaving no window open for the next step.
        if (ok.isEnabled) ok.performClick() else dialog.dismiss()
        return ok.isEnabled
    }

    /**
     * Clicks the listMenu button in the row holding listName's text, then calls the popup's item
     * listener directly with the item found by itemId.
     */
    private fun listAction(listName: String, itemId: Int) {
        (StartHarness.findByText(root(), listName).parent as View).requireViewById<View>(R.id.listMenu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    }

    @Test
    fun createRenameDeleteListsAndChangeTheirMembers() {
        tap(root(), "New list")
        enterName("Friends")
        await { StartHarness.findByText(root(), "Friends") != null }
        tap(root(), "New list")
        enterName("Work")
        await { StartHarness.findByText(root(), "Work") != null }
        // Counting the id keys in the JSON confirms that the server holds two lists.
        assertEquals(2, Regex("\"id\"").findAll(get("/api/v1/lists")).count())

        listAction("Friends", R.id.list_rename)
        enterName("Pals")
        listAction("Work", R.id.list_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        await { StartHarness.findByText(root(), "Work") == null && StartHarness.findByText(root(), "Pals") != null }
        // After Friends is renamed to Pals and Work is deleted, the server must hold exactly this
        // one list, id 1.
        assertEquals("""[{"id":"1","title":"Pals","replies_policy":"list","exclusive":false}]""", get("/api/v1/lists"))

        tap(root(), "Pals")
        // Runs the pending main looper tasks so the members fragment is attached before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val members = activity.supportFragmentManager.fragments.filterIsInstance<AccountsInListFragment>().single()
        // Searching for bo finds the second account, and Add puts it on list 1, confirmed from the
        // server's member list.
        members.binding.searchView.setText("bo")
        await { StartHarness.findByText(members.requireView(), "Bob") != null }
        tap(members.requireView(), "Add")
        await { get("/api/v1/lists/1/accounts").contains("\"bob\"") }
        // With the search cleared, the current members show with a Remove button, and removing the
        // account leaves the server list empty.
        members.binding.searchView.setText("")
        await { StartHarness.findByText(members.requireView(), "Remove") != null }
        tap(members.requireView(), "Remove")
        await { StartHarness.findByText(members.requireView(), "Bob") == null }
        assertEquals("[]", get("/api/v1/lists/1/accounts"))
    }

    @Test
    fun listsForAccountChangesMembership() {
        tap(root(), "New list")
        enterName("Friends")
        // Opens the per-account lists dialog for account 2; the new list does not yet hold that
        // account, so its box starts unticked.
        ListsForAccountFragment.newInstance(account.id, "2").show(activity.supportFragmentManager, null)
        await { activity.supportFragmentManager.fragments.any { it is ListsForAccountFragment && it.view != null } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ListsForAccountFragment>().single()
        await { StartHarness.findByText(fragment.requireView(), "Friends") != null }
        val box = StartHarness.findByText(fragment.requireView(), "Friends") as CheckBox
        assertFalse(box.isChecked)
        box.performClick()
        // Ticking the box adds account 2 to the list, which the test reads back from that
        // account's lists endpoint.
        await { get("/api/v1/accounts/2/lists").contains("Friends") }
    }

    @Test
    fun listsForAccountUnticksAListThatRefusesTheAccount() {
        // A third account, id 3, that the first account does not follow; the test expects the
        // server to refuse adding it, so a message shows and the box ends up unticked.
        server.signUp("carol", "Carol")
        tap(root(), "New list")
        enterName("Friends")
        ListsForAccountFragment.newInstance(account.id, "3").show(activity.supportFragmentManager, null)
        await { activity.supportFragmentManager.fragments.any { it is ListsForAccountFragment && it.view != null } }
        val view = activity.supportFragmentManager.fragments.filterIsInstance<ListsForAccountFragment>().single().requireView()
        await { StartHarness.findByText(view, "Friends") != null }
        StartHarness.findByText(view, "Friends").performClick()
        await { view.requireViewById<View>(R.id.messageView).isShown && !(StartHarness.findByText(view, "Friends") as CheckBox).isChecked }
        assertEquals("[]", get("/api/v1/accounts/3/lists"))
    }

    @Test
    fun blankListNameIsRefused() {
        tap(root(), "New list")
        // A name made only of spaces leaves OK disabled, so enterName returns false and no list is
        // created.
        assertFalse(enterName("  "))
        assertEquals("[]", get("/api/v1/lists"))
        assertNull(StartHarness.findByText(root(), "  "))
    }
}
