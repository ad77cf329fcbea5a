/*
 * Long-click listener that reads LibsConfiguration.a and returns false, leaving the long click
 * unconsumed.
 */
package unnamed;

import android.view.View;

import com.mikepenz.aboutlibraries.LibsConfiguration;

public final class LibsLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        LibsConfiguration.a.getClass();
        return false;
    }
}
