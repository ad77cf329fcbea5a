/*
 * Base for EditProfileActivity that fills accountManager and sharedPreferencesRepository from the
 * app's singleton component. The constructor hands h0 a listener whose callback calls inject.
 * inject casts the result of j to the activity component class, takes its singletonC and reads
 * both providers. The injected flag keeps later callbacks from reassigning the fields.
 */
package app.dratetec;

import app.dratetec.core.activity.BaseActivity;
import app.dratetec.core.data.repository.AccountManager;
import app.dratetec.core.preferences.SharedPreferencesRepository;

public abstract class Hilt_EditProfileActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_EditProfileActivity() {
        h0(new Hilt_EditProfileActivity$1(this));
    }

    @Override // app.dratetec.core.activity.BaseActivity
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        EditProfileActivity_GeneratedInjector injector = (EditProfileActivity_GeneratedInjector) j();
        EditProfileActivity editProfileActivity = (EditProfileActivity) this;
        DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC = ((DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl) injector).singletonC;
        editProfileActivity.accountManager = (AccountManager) singletonC.accountManagerProvider.get();
        editProfileActivity.sharedPreferencesRepository = (SharedPreferencesRepository) singletonC.sharedPreferencesRepositoryProvider.get();
    }
}
