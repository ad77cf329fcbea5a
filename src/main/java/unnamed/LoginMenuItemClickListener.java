/*
 * Menu item handler that starts login with onLoginClick(false), where LoginClickListener passes
 * true. It returns true so the menu treats the click as handled.
 */
package unnamed;

import android.view.MenuItem;

import app.dratetec.feature.login.LoginActivity;

public final class LoginMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final LoginActivity loginActivity;

    public LoginMenuItemClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        LoginActivity loginActivity = this.loginActivity;
        LoginActivity.Companion companion = LoginActivity.Companion;
        loginActivity.onLoginClick(false);
        return true;
    }
}
