/*
 * Turns a long press on a status's SparkButton into a call to the StatusControlView's
 * handleReblogClick. The call passes the status, both listeners, and the inverse of the button's r
 * flag. The method always returns true, so the long press is consumed and Android does not also
 * deliver a normal click.
 */
package unnamed;

import android.view.View;

import app.dratetec.core.model.Status;
import app.dratetec.core.ui.OnQuoteClick;
import app.dratetec.core.ui.OnReblogClick;
import app.dratetec.core.ui.StatusControlView;

import at.connyduck.sparkbutton.SparkButton;

public final class StatusReblogLongClickListener implements View.OnLongClickListener {
    public final StatusControlView controlView;
    public final Status status;
    public final OnReblogClick reblogListener;
    public final OnQuoteClick quoteListener;

    public StatusReblogLongClickListener(StatusControlView statusControlView, Status status, OnReblogClick onReblogClick, OnQuoteClick onQuoteClick) {
        this.controlView = statusControlView;
        this.status = status;
        this.reblogListener = onReblogClick;
        this.quoteListener = onQuoteClick;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        StatusControlView statusControlView = this.controlView;
        Status status = this.status;
        // The pressed view must be a SparkButton, or the cast throws. The value passed on is the
        // opposite of its r field at the moment of the press.
        boolean z = !((SparkButton) view).r;
        int i = StatusControlView.stability;
        statusControlView.handleReblogClick(status, z, this.reblogListener, this.quoteListener);
        return true;
    }
}
