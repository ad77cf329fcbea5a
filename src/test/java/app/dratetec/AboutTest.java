/*
 * Robolectric tests of the about screen, run against a stub server that is started and signed in
 * before each test and stopped after it. They cover opening the screen from the main drawer, its
 * tab count, clearing the cache, and how back presses behave. They also check that the log page
 * lists lines logged earlier, or shows its empty message when nothing was logged. openAbout builds
 * the activity for the signed-in account, and showLog moves from the fourth tab to the inner
 * pager's second page, waiting at each step until the next view exists.
 */
package app.dratetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.dratetec.core.data.repository.DratetecAccount;
import app.dratetec.core.navigation.AboutActivityIntent;
import app.dratetec.core.navigation.MainActivityIntent;
import app.dratetec.feature.about.AboutActivity;
import app.dratetec.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private StubServer server;
    private DratetecAccount account;

    @Before
    public void setUp() throws Exception {
        server = StartHarness.startServer(0);
        account = StartHarness.signIn(server, "alice", "Alice");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private AboutActivity openAbout() {
        return Robolectric.buildActivity(AboutActivity.class,
                new AboutActivityIntent(ApplicationProvider.getApplicationContext(), account.getId())).setup().get();
    }

    /** Shows the notifications tab's log page and returns the activity's root view. */
    private View showLog(AboutActivity about) throws InterruptedException {
        // Tab index 3 is the fourth tab, and its pager exists only after selection, so the test
        // polls for it for up to 2000 before using it.
        about.getBinding().tabLayout.getTabAt(3).select();
        StartHarness.await(() -> about.findViewById(R.id.notificationPager) != null, 2000);
        ((ViewPager2) about.findViewById(R.id.notificationPager)).setCurrentItem(1, false);
        // With smoothScroll set to false, the pager jumps straight to page 1, and the test then
        // waits for that page's log list to appear.
        StartHarness.await(() -> about.findViewById(R.id.logList) != null, 2000);
        return about.getBinding().rootView;
    }

    @Test
    public void drawerOpensAboutWhoseBackReturnsToTheFirstTabThenLeaves() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new MainActivityIntent(ApplicationProvider.getApplicationContext(), account.getId())).setup().get();
        main.getBinding().mainDrawerLayout.openDrawer(Gravity.START);
        // The condition never holds, so this wait ends only at its limit of 200, giving the drawer
        // time to open before its entries are searched.
        StartHarness.await(() -> false, 200);
        View entry = StartHarness.findByText(main.getBinding().mainDrawer, "About");
        // The view matched by text may not be clickable itself, so the test climbs to the nearest
        // clickable ancestor and clicks that.
        while (!entry.isClickable()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // about activity itself from that intent.
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, opened).setup().get();
        // Six tabs are expected, and the last one, at index 5, is titled Workers.
        assertEquals(6, about.getBinding().tabLayout.getTabCount());
        assertEquals("Workers", about.getBinding().tabLayout.getTabAt(5).getText().toString());
        // The fifth tab holds the Clear cache button, and the confirmation text can take up to
        // 5000 to appear.
        about.getBinding().tabLayout.getTabAt(4).select();
        StartHarness.await(() -> false, 200);
        StartHarness.findByText(about.getBinding().rootView, "Clear cache").performClick();
        StartHarness.await(() -> StartHarness.findByText(about.getBinding().rootView, "Cache cleared") != null, 5000);
        assertNotNull(StartHarness.findByText(about.getBinding().rootView, "Cache cleared"));
        // With the fifth tab selected, the first back press returns the pager to item 0 and leaves
        // the activity running; the second press, made from the first tab, finishes it.
        about.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, about.getBinding().pager.getCurrentItem());
        assertFalse(about.isFinishing());
        about.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void logPageListsWhatTheAppLogged() throws Exception {
        // This line is logged before the screen opens, so the page must list lines recorded
        // earlier; the fixed wait gives the entry time to be stored.
        Timber.tag("AboutTest").w("fetch failed");
        StartHarness.await(() -> false, 300);
        View root = showLog(openAbout());
        RecyclerView list = root.findViewById(R.id.logList);
        StartHarness.await(() -> list.getAdapter().getItemCount() > 0, 5000);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // Once entries are present, the empty message is hidden as GONE.
        assertEquals(View.GONE, root.findViewById(R.id.logEmpty).getVisibility());
        assertNotNull(StartHarness.findByText(root, "fetch failed"));
    }

    @Test
    public void aLineLoggedWithoutATagIsListed() throws Exception {
        // Logs without a tag, to check that untagged lines are listed too.
        Timber.i("started");
        StartHarness.await(() -> false, 300);
        View root = showLog(openAbout());
        StartHarness.await(() -> StartHarness.findByText(root, "started") != null, 5000);
        assertNotNull(StartHarness.findByText(root, "started"));
    }

    @Test
    public void emptyLogSaysSo() throws Exception {
        // The test logs nothing itself and waits for the empty message to become visible.
        View root = showLog(openAbout());
        StartHarness.await(() -> root.findViewById(R.id.logEmpty).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, root.findViewById(R.id.logEmpty).getVisibility());
    }
}
