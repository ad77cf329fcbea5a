/*
 * Turns a click into one of three calls on a StatusActionListener, chosen by kind. Each call gets
 * the actionable id obtained from data.b. The listener and the data are fixed at construction, but
 * the id is read only when the click happens.
 */
package unnamed;

import android.view.View;

import app.dratetec.core.data.model.StatusItemViewData;
import app.dratetec.core.ui.DetailedStatusView;
import app.dratetec.core.ui.StatusActionListener;

import java.text.DateFormat;

public final class StatusClickListener implements View.OnClickListener {
    public final byte kind;
    public final StatusActionListener listener;
    public final StatusItemViewData data;

    public StatusClickListener(StatusActionListener listener, StatusItemViewData data, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StatusItemViewData statusViewData = this.data;
        StatusActionListener statusActionListener = this.listener;
        // Kind 0 calls c0, kind 1 calls M, and every other byte value calls w, each with the same
        // id.
        switch (this.kind) {
            case 0:
                DateFormat dateFormat = DetailedStatusView.U;
                // The id comes from getActionableId at click time, so it reflects the state of
                // data.b at that moment and not when the listener was built.
                statusActionListener.c0(statusViewData.b.getActionableId());
                return;
            case 1:
                DateFormat dateFormat2 = DetailedStatusView.U;
                statusActionListener.M(statusViewData.b.getActionableId());
                return;
            default:
                DateFormat dateFormat3 = DetailedStatusView.U;
                statusActionListener.w(statusViewData.b.getActionableId());
                return;
        }
    }
}
