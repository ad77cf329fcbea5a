/*
 * Function0 that reads from a MainActivity when invoked: kind 0 returns the view model's uiState,
 * and any other kind returns NavigationKt.extractFromIntent for the activity's intent.
 */
package unnamed;

import app.dratetec.MainActivity;
import app.dratetec.core.navigation.NavigationKt;

import kotlin.jvm.functions.Function0;

public final class MainActivityLookup implements Function0 {
    public final byte kind;
    public final MainActivity activity;

    public MainActivityLookup(MainActivity mainActivity, byte kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                return mainActivity.getViewModel().uiState;
            default:
                // getIntent is read at invoke time, so an intent swapped in later with setIntent
                // is the one used.
                return NavigationKt.extractFromIntent(mainActivity.getIntent());
        }
    }
}
