/*
 * Passes the value a Material date picker reports on its positive button straight on to a
 * DateSelectionHandler.
 */
package unnamed;

import app.dratetec.components.compose.view.ComposeScheduleView;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class ScheduleDateListener implements MaterialPickerOnPositiveButtonClickListener {
    public final DateSelectionHandler handler;

    public ScheduleDateListener(DateSelectionHandler handler) {
        this.handler = handler;
    }

    @Override // com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object obj) {
        ComposeScheduleView.Companion companion = ComposeScheduleView.E;
        // No cast or check is done here, so the handler must accept whatever Object type the
        // picker reports.
        this.handler.onSelection(obj);
    }
}
