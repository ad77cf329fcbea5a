/*
 * Click listener for the login screen. Id 0 starts login through onLoginClick(true). Any other id
 * shows a dialog built from the dialog_whats_an_instance string.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.dratetec.feature.login.LoginActivity;
import app.dratetec.feature.login.R$string;

public final class LoginClickListener implements View.OnClickListener {
    public final byte id;
    public final LoginActivity loginActivity;

    public LoginClickListener(LoginActivity loginActivity, byte id) {
        this.id = id;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        byte id = this.id;
        LoginActivity loginActivity = this.loginActivity;
        switch (id) {
            case 0:
                LoginActivity.Companion companion = LoginActivity.Companion;
                loginActivity.onLoginClick(true);
                return;
            default:
                LoginActivity.Companion companion2 = LoginActivity.Companion;
                AlertDialog.Builder builder = new AlertDialog.Builder(loginActivity);
                builder.e(R$string.dialog_whats_an_instance);
                // The positive button has no listener, so pressing it only closes the dialog. The
                // message view is looked up on the object n() returns. If it is found,
                // LinkMovementMethod makes links in its text respond to taps.
                TextView textView = (TextView) builder.setPositiveButton(R$string.action_close, null).n().findViewById(android.R.id.message);
                if (textView != null) {
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
                return;
        }
    }
}
