package app.dratetec.feature.drafts;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.MaterialToolbar;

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
        setSupportActionBar((MaterialToolbar) findViewById(R$id.includedToolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R$string.title_drafts);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R$id.fragmentContainer, new DraftsFragment())
                .commit();
        }
    }
}
