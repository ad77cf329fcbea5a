/*
 * Robolectric tests of the report flow, run against a stub server. openReportOfBob signs one
 * account in, adds a second account with three statuses, and opens ReportActivity for the second
 * account with the first as the acting account. reportBob then ticks two statuses, continues to
 * the note page, types the note, turns on forwarding and sends. The tests check what the server
 * recorded, a mute from the final page, that recreation after going back keeps the activity open,
 * and the error shown for a refused report. click waits until a text is both present and shown
 * before clicking it.
 */
package app.dratetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.dratetec.components.report.ReportActivity;
import app.dratetec.core.data.repository.DratetecAccount;
import app.dratetec.core.navigation.NavigationKt;
import app.dratetec.stubserver.ReportRoutes;
import app.dratetec.stubserver.StubServer;

import java.util.List;
import java.util.Set;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    private StubServer server;
    private View root;

    @Before
    public void setUp() throws Exception {
        server = StartHarness.startServer(0);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Opens the report of bob (id 2, of another server, with three statuses) for alice. */
    private ActivityController<ReportActivity> openReportOfBob() throws Exception {
        DratetecAccount alice = StartHarness.signIn(server, "alice", "Alice");
        server.signUp("bob", "Bob");
        // Statuses 21, 22 and 23 belong to account 2, and reportBob picks 21 and 23 by their text.
        server.reportRoutes.addStatus("2", "21", "<p>first</p>");
        server.reportRoutes.addStatus("2", "22", "<p>second</p>");
        server.reportRoutes.addStatus("2", "23", "<p>third</p>");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReportActivity.class)
                .putExtra(ReportActivity.EXTRA_ACCOUNT_ID, "2")
                .putExtra(ReportActivity.EXTRA_ACCOUNT_USERNAME, "bob@elsewhere.example");
        // The acting account's id is set on the intent through a navigation helper, separately
        // from the extras that name the reported account.
        NavigationKt.setDratetecAccountId(intent, alice.getId());
        ActivityController<ReportActivity> controller = Robolectric.buildActivity(ReportActivity.class, intent).setup();
        root = controller.get().getWindow().getDecorView();
        return controller;
    }

    /** Reports bob for alice, and writes the note; returns the activity. */
    private ReportActivity reportBob(String note) throws Exception {
        ReportActivity activity = openReportOfBob().get();
        // Each status text is awaited first because the statuses load after the activity opens;
        // the checkbox is looked up inside that text's parent row.
        for (String text : new String[] {"first", "third"}) {
            StartHarness.await(() -> StartHarness.findByText(root, text) != null, 5000);
            ((View) StartHarness.findByText(root, text).getParent()).findViewById(R.id.checkBox).performClick();
        }
        click("Continue");
        StartHarness.await(() -> activity.findViewById(R.id.note) != null, 5000);
        ((EditText) activity.findViewById(R.id.note)).setText(note);
        click("Forward to elsewhere.example");
        click("Send");
        return activity;
    }

    private void click(String text) throws InterruptedException {
        // The check also requires isShown, so a view on a page that is not yet visible is never
        // clicked.
        StartHarness.await(() -> StartHarness.findByText(root, text) != null && StartHarness.findByText(root, text).isShown(), 5000);
        StartHarness.findByText(root, text).performClick();
    }

    @Test
    public void sendsTheTickedStatusesWithNoteAndForwardThenMuteChangesTheRelationship() throws Exception {
        reportBob("spam");
        StartHarness.await(() -> !server.reportRoutes.getReports().isEmpty(), 5000);
        List<ReportRoutes.Report> reports = server.reportRoutes.getReports();
        assertEquals(1, reports.size());
        // The ids are compared as sets, so the order in which they were sent does not matter.
        assertEquals(Set.of("21", "23"), Set.copyOf(reports.get(0).getStatusIds()));
        assertEquals("spam", reports.get(0).getComment());
        assertTrue(reports.get(0).getForward());
        click("Mute");
        StartHarness.await(() -> StartHarness.findByText(root, "Unmute") != null, 5000);
        // Mute on the final page must turn the button into Unmute and record the pair of ids 1 and
        // 2 on the server.
        assertTrue(server.reportRoutes.getMuted().contains(new Pair<>("1", "2")));
    }

    @Test
    public void backFromTheNoteKeepsTheReportOpenWhenTheScreenIsRecreated() throws Exception {
        ActivityController<ReportActivity> controller = openReportOfBob();
        click("Continue");
        click("Back");
        // Recreating the activity after going back from the note page must not finish it.
        controller.recreate();
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void refusedReportShowsTheError() throws Exception {
        // A note of 1001 characters is expected to be refused, so no report is stored and the
        // error text appears.
        reportBob("x".repeat(1001));
        StartHarness.await(() -> StartHarness.findByText(root, "An error occurred.") != null, 5000);
        assertNotNull(StartHarness.findByText(root, "An error occurred."));
        assertTrue(server.reportRoutes.getReports().isEmpty());
    }
}
