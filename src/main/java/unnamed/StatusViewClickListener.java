/*
 * Dispatches a click to one of four StatusActionListener calls picked by kind, using the listener
 * and IStatusViewData captured at construction. Kind 0 passes the whole data object, 1 passes
 * data.h(), 2 passes the data with the negation of data.n(), and any other value passes
 * data.getStatus().
 */
package unnamed;

import android.view.View;

import app.dratetec.adapter.FilterableStatusViewHolder;
import app.dratetec.adapter.StatusViewHolder;
import app.dratetec.core.data.model.IStatusViewData;
import app.dratetec.core.ui.StatusActionListener;
import app.dratetec.core.ui.StatusView;

public final class StatusViewClickListener implements View.OnClickListener {
    public final byte kind;
    public final StatusActionListener listener;
    public final IStatusViewData data;

    public StatusViewClickListener(StatusActionListener listener, IStatusViewData data, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StatusActionListener listener = this.listener;
        IStatusViewData data = this.data;

        switch (this.kind) {
            case 0:
                int i = FilterableStatusViewHolder.P;
                listener.T(data);
                break;
            case 1:
                StatusView.Companion companion = StatusView.D;
                listener.z(data.h());
                break;
            case 2:
                StatusView.Companion companion2 = StatusView.D;
                // The boolean is computed when the click happens, so n() returning true sends
                // false and n() returning false sends true.
                listener.m(data, !data.n());
                break;
            // Covers every kind other than 0, 1 and 2, for example 3 or -1.
            default:
                int i2 = StatusViewHolder.M;
                listener.e0(data.getStatus());
                break;
        }
    }
}
