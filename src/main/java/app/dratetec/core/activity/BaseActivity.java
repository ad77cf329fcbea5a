package app.dratetec.core.activity;

import app.dratetec.core.data.repository.AccountManager;
import app.dratetec.core.preferences.SharedPreferencesRepository;

/**
 * Base of the app's activities: the account manager and the preferences every screen gets.
 */
public abstract class BaseActivity extends Hilt_BaseActivity {
    public AccountManager accountManager;

    public SharedPreferencesRepository sharedPreferencesRepository;
}
