package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.dratetec.MainActivity;
import app.dratetec.appstore.CacheUpdater;
import app.dratetec.core.activity.extensions.ActivityExtensionsKt;
import app.dratetec.core.model.DratetecAccountConfig;
import app.dratetec.core.navigation.AccountActivityIntent;
import app.dratetec.core.navigation.IntentRouterActivityIntent;
import app.dratetec.core.navigation.LoginActivityIntent;
import app.dratetec.core.navigation.ManageAccountsActivityIntent;

import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Click handler for drawer profile entries. The third argument tells whether the clicked profile
 * is the active one. It always returns false, whichever branch ran.
 */
public final class DrawerProfileClickHandler implements Function3 {
    public final MainActivity activity;
    public final app.dratetec.core.model.DratetecAccountConfig accountConfig;

    public DrawerProfileClickHandler(final MainActivity activity, final DratetecAccountConfig accountConfig) {
        this.activity = activity;
        this.accountConfig = accountConfig;
    }

    @Override
    public final Object invoke(final Object viewObject, final Object profileObject, final Object currentObject) {
        int stable = MainActivity.$stable;
        View view = (View) viewObject;
        IProfile profile = (IProfile) profileObject;
        final boolean isCurrentProfile = (Boolean) currentObject;

        final MainActivity mainActivity = this.activity;
        if (isCurrentProfile) {
            {
                final DratetecAccountConfig accountConfig = this.accountConfig;
                ActivityExtensionsKt.launchActivity(mainActivity, new AccountActivityIntent(mainActivity, accountConfig.getDratetecAccountId(), accountConfig.getAccountId()));
            }
        } else {
            // Other entries are told apart by id. -13 opens an additional login and -14 opens
            // account management. Any other id is passed to the intent router as the account to
            // switch to.
            final long id = ((AbstractDrawerItem) profile).a;
            if (id == -13L) {
                {
                    ActivityExtensionsKt.launchActivity(mainActivity, new LoginActivityIntent(mainActivity, LoginActivityIntent.LoginMode.AdditionalLogin.INSTANCE));
                }
            }
            else if (id == -14L) {
                {
                    Intent intent = new ManageAccountsActivityIntent();
                    // The target is set by class name as a string, so moving or renaming that
                    // activity breaks this entry without a build error.
                    intent.setClassName(mainActivity, "app.dratetec.feature.manageaccounts.ManageAccountsActivity");
                    ActivityExtensionsKt.launchActivity(mainActivity, intent);
                }
            }
            else {
                CacheUpdater cacheUpdater = mainActivity.cacheUpdater;
                if (cacheUpdater == null) {
                    cacheUpdater = null;
                }
                CoroutineScopeKt.b(cacheUpdater.scope, null);

                IntentRouterActivityIntent.Companion.getClass();
                final Intent intent = IntentRouterActivityIntent.Companion.create(mainActivity, id);
                final Bundle bundle = new Bundle();
                // Set as a launch option in the bundle, not as an intent extra.
                bundle.putInt("android.activity.splashScreenStyle", 1);
                mainActivity.startActivity(intent, bundle);
                // Finishing here leaves the router activity to take over for the chosen account.
                // Otherwise this activity stays on the back stack.
                mainActivity.finish();
            }
        }

        return Boolean.FALSE;
    }
}
