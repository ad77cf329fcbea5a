/*
 * Click listener for the tab preference screen. Type 0 calls E0(true) and type 1 calls E0(false).
 * Any other type starts a ListsActivityIntent built from the application context and the value
 * NavigationKt.a reads from the activity's current intent.
 */
package unnamed;

import android.view.View;

import app.dratetec.TabPreferenceActivity;
import app.dratetec.core.navigation.ListsActivityIntent;
import app.dratetec.core.navigation.NavigationKt;

public final class TabPreferenceClickListener implements View.OnClickListener {
    public final byte type;
    public final TabPreferenceActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.type;
        TabPreferenceActivity tabPreferenceActivity = this.activity;
        switch (b) {
            case 0: {
                int i = TabPreferenceActivity.d0;
                tabPreferenceActivity.E0(true);
                return;
            }
            case 1: {
                int i = TabPreferenceActivity.d0;
                tabPreferenceActivity.E0(false);
                return;
            }
            default: {
                int i = TabPreferenceActivity.d0;
                // The value read from the intent that started this screen is carried into the new
                // intent, so the lists screen is opened with that same value.
                tabPreferenceActivity.startActivity(new ListsActivityIntent(tabPreferenceActivity.getApplicationContext(), NavigationKt.a(tabPreferenceActivity.getIntent())));
                return;
            }
        }
    }

    public TabPreferenceClickListener(TabPreferenceActivity tabPreferenceActivity, byte b) {
        this.type = b;
        this.activity = tabPreferenceActivity;
    }
}
