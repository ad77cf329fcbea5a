/*
 * Checks the app's start paths end to end against a stub server that setUp starts fresh for each
 * test and tearDown stops. Accounts are either stored directly with StartHarness.signIn or made by
 * driving the sign-in screen. Activities don't follow each other on their own here: each step
 * takes the Intent from awaitStartedActivity, checks its class name and builds the next activity
 * from it. startFromLauncher packages the router-to-main hop. The tests then read the drawer
 * items, the account header, the stored accounts and the router's error dialog.
 */
package app.dratetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import app.dratetec.core.data.repository.AccountManager;
import app.dratetec.core.data.repository.DratetecAccount;
import app.dratetec.core.database.dao.DraftDao;
import app.dratetec.core.database.model.DraftEntity;
import app.dratetec.core.model.Draft;
import app.dratetec.core.model.Status;
import app.dratetec.core.navigation.LoginActivityIntent;
import app.dratetec.feature.intentrouter.IntentRouterActivity;
import app.dratetec.feature.login.LoginActivity;
import app.dratetec.stubserver.StubServer;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * One server per test, so accounts signed up in one test don't carry over into another.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StartHarness.startServer(0);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private MainActivity startFromLauncher() throws Exception {
        // Built with no Intent, as a launcher tap would start it. The next screen it starts must
        // be MainActivity within 5 seconds, and that activity is returned fully set up.
        IntentRouterActivity router = Robolectric.buildActivity(IntentRouterActivity.class).setup().get();
        Intent main = StartHarness.awaitStartedActivity(router, 5000);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void launcherReachesMainScreenWhoseDrawerListsTheEntriesOfThisCode() throws Exception {
        DratetecAccount account = StartHarness.signIn(server, "alice", "Alice");
        DraftDao drafts = StartHarness.database().draftDao();
        for (int i = 0; i < 2; i++) {
            // upsert is a suspend function, so each of the two calls blocks under runBlocking; two
            // drafts give the drawer badge a count to check.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> drafts.upsert(
                    new DraftEntity(0, account.getId(), null, "text", null, false, Status.Visibility.PUBLIC, List.of(), null, null,
                            null, null, null, null, null, 0, Draft.State.DEFAULT), continuation));
        }
        MainActivity main = startFromLauncher();
        // The main screen is bound to the account signIn made active.
        assertEquals(account.getId(), main.getDratetecAccountId());
        List<String> names = new ArrayList<>();
        for (IDrawerItem<?> item : main.getBinding().mainDrawer.getItemAdapter().getAdapterItems()) {
            // Only named items are collected, so entries without a name don't appear in the list.
            if (item instanceof com.mikepenz.materialdrawer.model.interfaces.Nameable) {
                names.add(((com.mikepenz.materialdrawer.model.interfaces.Nameable) item).getName().getText(main).toString());
            }
        }
        assertEquals(List.of("Lists", "Manage lists", "Drafts", "Account preferences", "Preferences", "About"), names);
        // The drafts entry counts the account's drafts.
        PrimaryDrawerItem draftsItem = (PrimaryDrawerItem) main.getBinding().mainDrawer.getItemAdapter().getAdapterItems().get(3);
        // The badge fills in asynchronously, so the looper runs until it reads 2 or 5 seconds
        // pass; if it never does, the next assertion fails.
        StartHarness.await(() -> "2".equals(String.valueOf(draftsItem.getBadge().getTextString())), 5000);
        assertEquals("2", String.valueOf(draftsItem.getBadge().getTextString()));
        // The refresh stored what the server told about the account.
        assertEquals("Alice", StartHarness.accountManager().getAccountById(account.getId()).getDisplayName());
        // A new process finds the account, active, with its profile, in the database.
        DratetecAccount stored = new AccountManager(StartHarness.component().mastodonApiProvider.get(), StartHarness.database().accountDao()).getActiveAccount();
        assertEquals(account.getId(), stored.getId());
        assertEquals("Alice", stored.getDisplayName());
    }

    @Test
    public void theDrawerHeaderShowsTheAccountOfTheMainScreen() throws Exception {
        StartHarness.signIn(server, "alice", "Alice");
        DratetecAccount bob = StartHarness.signIn(server, "bob", "Bob");
        MainActivity main = startFromLauncher();
        // Each signIn makes its account the active one, so after two sign-ins the header must show
        // the second account, not the first stored.
        assertEquals(bob.getId(), main.getBinding().mainDrawer.getAccountHeader().getActiveProfile().getIdentifier());
    }

    @Test
    public void withNoAccountTheLauncherSignsInThroughTheStandInToTheMainScreen() throws Exception {
        server.signUp("alice", "Alice");
        // With checkActivities on, startActivity throws unless the target is declared in the
        // manifest, so each hop also proves its activity is registered.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
        IntentRouterActivity router = Robolectric.buildActivity(IntentRouterActivity.class).setup().get();
        Intent next = StartHarness.awaitStartedActivity(router, 5000);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The screen names the server URL that startServer pointed the app at.
        assertEquals("Sign in to " + server.url(), ((TextView) login.findViewById(R.id.login_server)).getText().toString());
        // An empty username is not sent: the screen says why.
        login.findViewById(R.id.login_button).performClick();
        assertEquals("Enter a username to sign in.", ((TextView) login.findViewById(R.id.login_message)).getText().toString());
        // 200 ms with no started activity shows that the empty submit stayed on the screen.
        assertNull(StartHarness.awaitStartedActivity(login, 200));
        ((EditText) login.findViewById(R.id.login_username)).setText("alice");
        login.findViewById(R.id.login_button).performClick();
        next = StartHarness.awaitStartedActivity(login, 5000);
        // A successful sign-in goes back through the router, not straight to the main screen.
        assertEquals(IntentRouterActivity.class.getName(), next.getComponent().getClassName());
        router = Robolectric.buildActivity(IntentRouterActivity.class, next).setup().get();
        next = StartHarness.awaitStartedActivity(router, 5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        DratetecAccount account = StartHarness.accountManager().getActiveAccount();
        assertEquals("alice", account.getUsername());
        // The stored token and account id are those the server holds for alice.
        assertEquals(server.account(account.getAccessToken()).id, account.entity.getAccountId());
        assertEquals(account.getId(), main.getDratetecAccountId());
        // Signing in again to the stored account updates it in place: one account, the same id.
        login = Robolectric.buildActivity(LoginActivity.class, new LoginActivityIntent(main)).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText("alice");
        login.findViewById(R.id.login_button).performClick();
        // The second sign-in also starts an activity. The account count of 1 and the unchanged
        // active id show the stored row was reused, not added.
        assertNotNull(StartHarness.awaitStartedActivity(login, 5000));
        assertEquals(1, StartHarness.accountManager().getAccounts().size());
        assertEquals(account.getId(), StartHarness.accountManager().getActiveAccount().getId());
    }

    @Test
    public void anAccountTheServerRefusesLeadsToTheChooserWithTheError() throws Exception {
        DratetecAccount account = StartHarness.signIn(server, "alice", "Alice");
        // Once the server revokes the token, it refuses the stored account when the router checks
        // it.
        server.revoke(account.getAccessToken());
        IntentRouterActivity router = Robolectric.buildActivity(IntentRouterActivity.class).setup().get();
        // await returns at the timeout even with no fragment, and get(0) on the next line then
        // throws.
        StartHarness.await(() -> router.getSupportFragmentManager().getFragments().size() > 0, 5000);
        Dialog dialog = ((DialogFragment) router.getSupportFragmentManager().getFragments().get(0)).getDialog();
        TextView message = dialog.findViewById(app.dratetec.R.id.message);
        // The message text is also the assertion's failure message, so a mismatch shows what the
        // dialog said.
        assertTrue(message.getText().toString(), message.getText().toString().contains("401"));
    }
}
