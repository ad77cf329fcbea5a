/*
 * Decides what a tap on the reblog button does. When confirmations are set to NEVER and
 * mustConfirm is false, the reblog callback runs at once. Otherwise the status control view shows
 * a dialog instead. The returned Boolean tells the caller which of the two happened.
 */
package unnamed;

import app.dratetec.core.model.Status;
import app.dratetec.core.preferences.ConfirmReblogs;
import app.dratetec.core.ui.OnQuoteClick;
import app.dratetec.core.ui.OnReblogClick;
import app.dratetec.core.ui.StatusControlView;

import at.connyduck.sparkbutton.SparkButton;

import kotlin.jvm.functions.Function2;

public final class ReblogCheckedChangeListener implements Function2 {
    public final ConfirmReblogs confirmReblogs;
    public final boolean mustConfirm;
    public final StatusControlView statusControlView;
    public final Status status;
    public final OnReblogClick onReblogClick;
    public final OnQuoteClick onQuoteClick;

    public ReblogCheckedChangeListener(ConfirmReblogs confirmReblogs, boolean mustConfirm, StatusControlView statusControlView, Status status, OnReblogClick onReblogClick, OnQuoteClick onQuoteClick) {
        this.confirmReblogs = confirmReblogs;
        this.mustConfirm = mustConfirm;
        this.statusControlView = statusControlView;
        this.status = status;
        this.onReblogClick = onReblogClick;
        this.onQuoteClick = onQuoteClick;
    }

    @Override
    public final Object invoke(Object button, Object checked) {
        boolean changeChecked = true;
        SparkButton sparkButton = (SparkButton) button;
        boolean booleanValue = ((Boolean) checked).booleanValue();
        StatusControlView statusControlView = this.statusControlView;
        OnReblogClick onReblogClick = this.onReblogClick;
        // The requested reblog state is the opposite of checked, so a checked button leads to
        // reblog false.
        boolean reblog = !booleanValue;
        ConfirmReblogs confirmReblogs = this.confirmReblogs;
        ConfirmReblogs confirmReblogs2 = ConfirmReblogs.NEVER;
        // Example: NEVER with mustConfirm false calls onReblogClick(!checked), or nothing if it is
        // null, and returns true. Any other setting, or mustConfirm true, shows the dialog and
        // returns false.
        if (confirmReblogs == confirmReblogs2 && !this.mustConfirm) {
            if (onReblogClick != null) {
                onReblogClick.invoke(reblog);
            }
        } else {
            statusControlView.showReblogDialog(this.status, reblog, onReblogClick, this.onQuoteClick);
            changeChecked = false;
        }
        return Boolean.valueOf(changeChecked);
    }
}
