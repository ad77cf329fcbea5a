/*
 * Click listener whose mode picks one of two branches. Neither branch uses the clicked view.
 */
package unnamed;

import android.view.View;

import app.dratetec.core.ui.CollectionCardView;

import com.mikepenz.aboutlibraries.LibsConfiguration;

public final class ClickActionListener implements View.OnClickListener {
    public final byte mode;

    public ClickActionListener(byte mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 only reads a static flag of CollectionCardView. Any other mode calls getClass on
        // LibsConfiguration.a.
        switch (mode) {
            case 0:
                int classFlag = CollectionCardView.classFlag;
                return;
            default:
                LibsConfiguration.a.getClass();
        }
    }
}
