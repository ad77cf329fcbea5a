/*
 * Robolectric tests of the preference screens. Each test opens PreferencesActivity on one screen
 * for a signed-in account, finds preferences by their title, and changes them. It then checks that
 * the value reached shared preferences, the account table (read with raw SQL), the account manager
 * or the stub server, and that a reopened screen shows it. singleton reaches the Hilt singleton
 * component, which supplies the same database and shared preferences the app uses. The filter
 * tests work through the DialogFragment a preference opens, setting its spinners and pressing OK
 * or Cancel.
 */
package app.dratetec

import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import androidx.test.core.app.ApplicationProvider
import app.dratetec.components.preference.PreferencesActivity
import app.dratetec.core.database.AppDatabase
import app.dratetec.core.database.queryLong
import app.dratetec.core.model.FilterAction
import app.dratetec.core.model.Status
import app.dratetec.core.navigation.PreferencesActivityIntent
import app.dratetec.core.navigation.PreferencesActivityIntent.PreferenceScreen
import app.dratetec.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private lateinit var server: StubServer
    private var id = 0L
    /**
     * This is a getter, so every use casts the application's generated component again; the cast
     * needs the Hilt-generated singleton class.
     */
    private val singleton get() = (ApplicationProvider.getApplicationContext<DratetecApplication>().generatedComponent() as `DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl`)

    @Before
    fun setUp() {
        server = StartHarness.startServer(0)
        id = StartHarness.signIn(server, "alice", "Alice").id
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call builds a new activity, waits a fixed 300 so the screen's fragment is added, and
     * takes the first fragment as the preference fragment.
     */
    private fun open(screen: PreferenceScreen): PreferenceFragmentCompat {
        val intent = PreferencesActivityIntent(ApplicationProvider.getApplicationContext(), id, screen)
        val activity = Robolectric.buildActivity(PreferencesActivity::class.java, intent).setup().get()
        StartHarness.await({ false }, 300)
        return activity.supportFragmentManager.fragments.first() as PreferenceFragmentCompat
    }

    /**
     * Only the screen's top-level preferences are searched, and first throws
     * NoSuchElementException when no title matches.
     */
    private fun PreferenceFragmentCompat.byTitle(title: String): Preference =
        (0 until preferenceScreen.preferenceCount).map { preferenceScreen.getPreference(it) }.first { it.title == title }

    /**
     * runBlocking lets the suspend query run from the test thread and returns the single long the
     * SQL yields.
     */
    private fun db(sql: String) = runBlocking { (singleton.appDatabaseProvider.get() as AppDatabase).queryLong(sql) }

    private fun followed() = db("SELECT notificationsFollowed FROM DratetecAccountEntity WHERE dratetecAccountId = $id")

    /** Waits until the switch's value is stored and the account manager has it. */
    private fun awaitFollowed(value: Boolean) = StartHarness.await({
        followed() == (if (value) 1L else 0L) && StartHarness.accountManager().getAccountById(id)!!.entity.notificationsFollowed == value
    }, 2000)

    @Test
    fun notificationSwitchIsSavedAndShownWhenTheScreenOpensAgain() {
        (open(PreferenceScreen.NOTIFICATION).byTitle("Followed") as TwoStatePreference).performClick()
        awaitFollowed(false)
        assertEquals(0L, followed())
        // A freshly opened screen must show the stored off state, and clicking it again stores on.
        val switch = open(PreferenceScreen.NOTIFICATION).byTitle("Followed") as TwoStatePreference
        assertFalse(switch.isChecked)
        switch.performClick()
        awaitFollowed(true)
        assertTrue((open(PreferenceScreen.NOTIFICATION).byTitle("Followed") as TwoStatePreference).isChecked)
    }

    @Test
    fun translationBackendDialogTakesTheTappedRow() {
        val prefs = singleton.sharedPreferencesRepositoryProvider.get().sharedPreferences
        val translation = open(PreferenceScreen.GENERAL).byTitle("Translation")
        // Row 1 should store local and row 0 should store server; going 1 then 0 makes the second
        // pass replace the value the first pass set.
        for ((row, value) in listOf(1 to "local", 0 to "server")) {
            translation.performClick()
            StartHarness.await({ false }, 300)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // Tapping a row must both store its value and close the dialog, which isShowing checks
            // below.
            dialog.listView.performItemClick(null, row, row.toLong())
            StartHarness.await({ false }, 300)
            assertEquals(value, prefs.getString("translationBackend", null))
            assertFalse(dialog.isShowing)
        }
    }

    private fun filterDialog(fragment: PreferenceFragmentCompat, title: String = "Notification filters"): DialogFragment {
        fragment.byTitle(title).performClick()
        StartHarness.await({ false }, 300)
        // Returns the first DialogFragment in the preference fragment's manager, which is the
        // dialog the click just opened.
        return fragment.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
    }

    @Test
    fun accountFilterIsSavedAndShownAsSummaryAndCancelChangesNothing() {
        val fragment = open(PreferenceScreen.ACCOUNT)
        var dialog = filterDialog(fragment)
        // The spinner position is taken from the enum ordinal, so the spinner's entries must
        // follow FilterAction's order.
        dialog.requireView().requireViewById<Spinner>(R.id.notFollowed).setSelection(FilterAction.HIDE.ordinal)
        // Cancel is pressed after a change, so afterwards no account row may hold HIDE.
        dialog.requireView().requireViewById<Button>(R.id.cancel).performClick()
        StartHarness.await({ false }, 300)
        assertEquals(0L, db("SELECT COUNT(*) FROM DratetecAccountEntity WHERE notificationAccountFilterNotFollowed = 'HIDE'"))
        dialog = filterDialog(fragment)
        dialog.requireView().requireViewById<Spinner>(R.id.notFollowed).setSelection(FilterAction.HIDE.ordinal)
        dialog.requireView().requireViewById<Button>(R.id.ok).performClick()
        // After OK, the summary is rebuilt and must begin with the not-followed rule set to Hide.
        StartHarness.await({ fragment.byTitle("Notification filters").summary.toString().startsWith("Not followed: Hide") }, 2000)
        assertEquals(1L, db("SELECT COUNT(*) FROM DratetecAccountEntity WHERE notificationAccountFilterNotFollowed = 'HIDE'"))
        assertTrue(fragment.byTitle("Notification filters").summary.toString().startsWith("Not followed: Hide"))
    }

    @Test
    fun conversationFiltersDialogSavesEachOfItsChanges() {
        val view = filterDialog(open(PreferenceScreen.ACCOUNT), "Conversation filters").requireView()
        // All three spinners of the conversation dialog are set to WARN, and the query counts rows
        // where all three columns are WARN.
        for (spinner in listOf(R.id.notFollowed, R.id.younger30d, R.id.limitedByServer)) view.requireViewById<Spinner>(spinner).setSelection(FilterAction.WARN.ordinal)
        view.requireViewById<Button>(R.id.ok).performClick()
        val stored = "SELECT COUNT(*) FROM DratetecAccountEntity WHERE conversationAccountFilterNotFollowed = 'WARN' AND conversationAccountFilterYounger30d = 'WARN' AND conversationAccountFilterLimitedByServer = 'WARN'"
        StartHarness.await({ db(stored) == 1L }, 2000)
        assertEquals(1L, db(stored))
    }

    @Test
    fun accountPreferencesShowThePostingDefaultsTheServerHolds() {
        // Changes the first server account's privacy, then refreshes the account manager so the
        // screen reads the new value.
        server.accounts().first().privacy = "unlisted"
        runBlocking { StartHarness.accountManager().refresh(StartHarness.accountManager().getAccountById(id)!!) }
        val fragment = open(PreferenceScreen.ACCOUNT)
        assertEquals("Unlisted", fragment.byTitle("Default post visibility").summary)
        // The quote policy list must hold PUBLIC.
        assertEquals("PUBLIC", (fragment.byTitle("Who can quote my posts") as ListPreference).value)
    }

    @Test
    fun defaultVisibilityIsSentToTheServerStoredAndShownAsSummary() {
        val privacy = open(PreferenceScreen.ACCOUNT).byTitle("Default post visibility") as ListPreference
        // callChangeListener runs the preference's change listener as a user pick would, and the
        // value is set only if the listener accepts it.
        if (privacy.callChangeListener("private")) privacy.value = "private"
        val stored = "SELECT defaultPostPrivacy FROM DratetecAccountEntity WHERE dratetecAccountId = $id"
        StartHarness.await({
            // Visibility is stored as its enum ordinal, so the column is compared with PRIVATE's
            // ordinal.
            db(stored) == Status.Visibility.PRIVATE.ordinal.toLong() && StartHarness.accountManager().getAccountById(id)!!.entity.defaultPostPrivacy == Status.Visibility.PRIVATE
        }, 2000)
        assertEquals("private", server.accounts().first().privacy)
        assertEquals(Status.Visibility.PRIVATE.ordinal.toLong(), db(stored))
        // A reopened screen shows the private value as Followers only.
        assertEquals("Followers only", (open(PreferenceScreen.ACCOUNT).byTitle("Default post visibility")).summary)
    }
}
