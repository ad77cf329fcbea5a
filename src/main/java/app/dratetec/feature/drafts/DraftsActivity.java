/*
 * Sets the drafts layout and toolbar, titles the toolbar, and adds DraftsFragment only on the
 * first creation.
 */
package app.dratetec.feature.drafts;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows DraftsFragment under a toolbar titled with title_drafts.
 */
@AndroidEntryPoint
public final class DraftsActivity extends Hilt_DraftsActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_drafts);
        setSupportActionBar(findViewById(R$id.includedToolbar));
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line above.
        getSupportActionBar().setTitle(R$string.title_drafts);
        // After recreation the fragment manager restores the existing fragment. Replacing it again
        // would build a second fragment and discard the restored one's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R$id.fragmentContainer, new DraftsFragment())
                .commit();
        }
    }
}
