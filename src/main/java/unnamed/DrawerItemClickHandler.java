/*
 * Opens a screen from a drawer entry for the stored account id. The action byte, fixed when the
 * handler is built, selects the intent: 1 for lists, 2 for drafts, 4 for account preferences, 5
 * for general preferences and 7 for about.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.dratetec.MainActivity;
import app.dratetec.core.navigation.AboutActivityIntent;
import app.dratetec.core.navigation.DraftsActivityIntent;
import app.dratetec.core.navigation.ListsActivityIntent;
import app.dratetec.core.navigation.PreferencesActivityIntent;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import kotlin.jvm.functions.Function3;

/**
 * Click handler of the drawer entries: the action byte picks the screen the entry opens for the
 * account. It returns false, so the drawer closes as usual.
 */
public final class DrawerItemClickHandler implements Function3 {
    public final MainActivity activity;
    public final MaterialDrawerSliderView slider;
    public final long accountId;
    public final byte action;

    public DrawerItemClickHandler(MainActivity activity, MaterialDrawerSliderView slider, long accountId, byte action) {
        this.activity = activity;
        this.slider = slider;
        this.accountId = accountId;
        this.action = action;
    }

    /**
     * The view, item and position passed by the drawer are not read; only the stored action and
     * account id decide the result.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object view, Object item, Object position) {
        Intent intent;
        switch (action) {
            case 1:
                intent = new ListsActivityIntent(activity, accountId);
                break;
            case 2:
                intent = new DraftsActivityIntent(activity, accountId);
                break;
            case 4:
                intent = new PreferencesActivityIntent(activity, accountId, PreferencesActivityIntent.PreferenceScreen.ACCOUNT);
                break;
            case 5:
                intent = new PreferencesActivityIntent(activity, accountId, PreferencesActivityIntent.PreferenceScreen.GENERAL);
                break;
            case 7:
                intent = new AboutActivityIntent(activity, accountId);
                break;
            default:
                // Any other byte throws IllegalArgumentException with the byte as its message,
                // before any screen starts.
                throw new IllegalArgumentException(String.valueOf(action));
        }
        // The chosen screen is started from the main activity.
        activity.startActivity(intent);
        return Boolean.FALSE;
    }
}
