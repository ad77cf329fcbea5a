package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.window.SplashScreen;

import app.dratetec.MainActivity;
import app.dratetec.appstore.CacheUpdater;
import app.dratetec.core.model.DratetecAccountConfig;
import app.dratetec.core.navigation.IntentRouterActivityIntent;

import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Click handler for drawer profile entries. The third argument tells whether the clicked profile
 * is the active one; a click on another profile switches to its account. It always returns false.
 */
public final class DrawerProfileClickHandler implements Function3 {
    public final MainActivity activity;
    public final DratetecAccountConfig accountConfig;

    public DrawerProfileClickHandler(final MainActivity activity, final DratetecAccountConfig accountConfig) {
        this.activity = activity;
        this.accountConfig = accountConfig;
    }

    @Override
    public final Object invoke(final Object viewObject, final Object profileObject, final Object currentObject) {
        View view = (View) viewObject;
        IProfile profile = (IProfile) profileObject;
        final boolean isCurrentProfile = (Boolean) currentObject;

        final MainActivity mainActivity = this.activity;
        if (!isCurrentProfile) {
            // The id of another profile is passed to the intent router as the account to switch
            // to.
            final long id = ((AbstractDrawerItem) profile).getIdentifier();
            {
                CacheUpdater cacheUpdater = mainActivity.cacheUpdater;
                CoroutineScopeKt.cancel(cacheUpdater.scope, null);

                final Intent intent = IntentRouterActivityIntent.Companion.create(mainActivity, id);
                final Bundle bundle = new Bundle();
                // Set as a launch option in the bundle, not as an intent extra.
                bundle.putInt("android.activity.splashScreenStyle", SplashScreen.SPLASH_SCREEN_STYLE_ICON);
                mainActivity.startActivity(intent, bundle);
                // Finishing here leaves the router activity to take over for the chosen account.
                // Otherwise this activity stays on the back stack.
                mainActivity.finish();
            }
        }

        return Boolean.FALSE;
    }
}
