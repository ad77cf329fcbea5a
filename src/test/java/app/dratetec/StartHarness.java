package app.dratetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.dratetec.core.data.repository.AccountManager;
import app.dratetec.core.data.repository.DratetecAccount;
import app.dratetec.core.database.AppDatabase;
import app.dratetec.di.MastodonApiModule;
import app.dratetec.stubserver.StubServer;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Starts the stub server and points the app at it, stores a signed-in account directly (for tests
 * that start signed in), and follows the activities the app starts.
 */
final class StartHarness {
    private StartHarness() {
    }

    static StubServer startServer(int port) throws Exception {
        StubServer server = new StubServer();
        server.start(port);
        System.setProperty(MastodonApiModule.SERVER_URL_PROPERTY, server.url());
        return server;
    }

    static DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl component() {
        DratetecApplication app = ApplicationProvider.getApplicationContext();
        return (DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl) app.generatedComponent();
    }

    static AccountManager accountManager() {
        return component().accountManagerProvider.get();
    }

    static AppDatabase database() {
        return component().appDatabaseProvider.get();
    }

    /** Signs [username] up on the server, stores the signed-in account as the active one, then what the server holds of it. */
    static DratetecAccount signIn(StubServer server, String username, String displayName) throws InterruptedException {
        String token = server.signUp(username, displayName);
        DratetecAccount account = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> accountManager().addAccount(server.domain(), token, "", "", server.account(token).id, username, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> accountManager().refresh(account, continuation));
        return accountManager().getAccountById(account.getId());
    }

    /** Runs the main looper until [activity] starts another activity; null after the timeout. */
    static Intent awaitStartedActivity(Activity activity, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Runs the main looper until [condition] holds or the timeout passes. */
    static void await(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The first view under [root] whose text is [text]; null when there is none. */
    static View findByText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
