/*
 * Drives the app from its launcher entry to whatever screen it settles on, then records that
 * screen as text and as an image. The one test uses StartHarness to start the server, then
 * resolves the launcher activity through the package manager. It then loops: each Intent becomes a
 * live activity, the sign-in screen is filled and submitted, and awaitStartedActivity supplies the
 * next Intent. When the app stops starting activities, an optional target from system properties
 * is started once, with extras parsed by putExtras. dump then walks the shown view tree into the
 * log, which goes to screen.txt and standard output.
 */
package app.dratetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.dratetec.feature.login.LoginActivity;
import app.dratetec.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (bin/run): starts the stub server, which holds the account alice, starts
 * the launcher with no account, signs alice in on the sign-in stand-in, follows the activities the app
 * starts (then starts run.activity with run.extras, as `am start` would), and writes screen.txt (the
 * visible views) and screen.png into run.out. Skipped without run.out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        String out = System.getProperty("run.out");
        // Assume marks the test as skipped rather than failed, so ordinary test runs pass through
        // it without writing anything.
        Assume.assumeTrue(out != null && !out.isEmpty());
        // Integer.getInteger gives 0 when run.port is absent or not a whole number.
        StubServer server = StartHarness.startServer(Integer.getInteger("run.port", 0));
        // The account exists only on the server and nothing is stored in the app, so the launcher
        // has no account to use and the loop meets the sign-in screen.
        server.signUp("alice", "Alice");
        DratetecApplication app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first launcher match for this package; if there is none, get(0) throws
        // IndexOutOfBoundsException. setClassName then makes the Intent explicit, so the loop can
        // read its component.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(app, launcher.activityInfo.name);
        // An empty value means nothing is started after the app settles.
        String activity = System.getProperty("run.activity", "");
        StringBuilder log = new StringBuilder();
        Activity current = null;
        // The loop ends when no activity follows within 3000 ms and no run.activity is left, or
        // when a started class can't be loaded.
        while (intent != null) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                // Only ClassNotFoundException is caught; a named class that is not an Activity
                // makes asSubclass throw ClassCastException.
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                // current still holds the previous activity, so that activity's screen is the one
                // captured.
                log.append("started ").append(name).append(" (not in this code)\n");
                break;
            }
            log.append("started ").append(name).append('\n');
            // setup() runs create, start, resume and visible, so the views exist and are laid out
            // before they are read or clicked.
            current = Robolectric.buildActivity(type, intent).setup().get();
            // Types the username the server knows and taps the button, so the walk can go on past
            // sign-in.
            if (current instanceof LoginActivity) {
                ((EditText) current.findViewById(R.id.login_username)).setText("alice");
                current.findViewById(R.id.login_button).performClick();
                log.append("typed alice, tapped Sign in\n");
            }
            intent = StartHarness.awaitStartedActivity(current, 3000);
            if (intent == null && !activity.isEmpty()) {
                // A leading dot is taken as relative to the package, as in am start:
                // ".MainActivity" becomes the package name followed by ".MainActivity".
                intent = new Intent().setClassName(app, activity.startsWith(".") ? app.getPackageName() + activity : activity);
                // An empty property splits into one empty token, which putExtras ignores because
                // it needs at least three.
                putExtras(intent, System.getProperty("run.extras", "").trim().split("\\s+"));
                // Cleared so the target is started only once; after it settles, the loop ends.
                activity = "";
            }
        }
        if (Boolean.getBoolean("run.drawer") && current instanceof MainActivity) {
            ((DrawerLayout) ((MainActivity) current).getBinding().mainDrawerLayout).openDrawer(GravityCompat.START, false);
            StartHarness.await(() -> false, 500);
        }
        File dir = new File(out);
        dir.mkdirs();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog lives in its own window, so its decor view is captured instead of the
        // activity's.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
        log.append("screen: ").append(current.getClass().getName()).append(dialog != null && dialog.isShowing() ? " (dialog)" : "").append('\n');
        dump(root, "", log);
        Files.write(new File(dir, "screen.txt").toPath(), log.toString().getBytes(StandardCharsets.UTF_8));
        // Math.max keeps the bitmap at least 1×1, because createBitmap rejects a zero width or
        // height, as with a root that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.print(log);
        server.stop();
    }

    /** Extras in `am start` form: --es key text, --ei key int, --el key long, --ez key bool. */
    private static void putExtras(Intent intent, String[] args) {
        // Reads flag, key, value triples and stops at the first token that doesn't start with --
        // or when fewer than three remain. For example, "--ei count 3 --ez on true" puts count as
        // int 3 and on as boolean true.
        for (int i = 0; i + 2 < args.length && args[i].startsWith("--"); i += 3) {
            String key = args[i + 1], value = args[i + 2];
            switch (args[i]) {
                // A value that is not a number throws NumberFormatException and fails the run.
                case "--ei": intent.putExtra(key, Integer.parseInt(value)); break;
                case "--el": intent.putExtra(key, Long.parseLong(value)); break;
                // parseBoolean is true only for "true" in any case, so no value fails here.
                case "--ez": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                // --es and any flag not listed put the value as a String.
                default: intent.putExtra(key, value);
            }
        }
    }

    /**
     * Writes one line for each shown view, with children indented two spaces more than their
     * parent and in child order. Each line holds the simple class name, then the #id, quoted text,
     * checked state and disabled mark where they apply.
     */
    private static void dump(View view, String indent, StringBuilder out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids made at runtime have no resource entry, and the lookup throws
                // Resources.NotFoundException; the raw number is written instead.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        // Empty text is left out, so blank fields print no empty quotes.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof Checkable) {
            out.append(((Checkable) view).isChecked() ? " checked" : " unchecked");
        }
        if (!view.isEnabled()) {
            out.append(" disabled");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
