/*
 * Handles three kinds of click on a MaterialDatePicker, chosen by the kind byte. Kind 0 notifies
 * each listener in C0 with datePicker.W0().q(). Kind 1 passes the clicked view to each listener in
 * D0. Both then call R0(false, false). Any other kind sets b1's enabled state, toggles Z0, flips
 * O0 between 0 and 1 and refreshes.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Iterator;

public final class DatePickerClickListener implements View.OnClickListener {

    public final byte kind;
    public final MaterialDatePicker datePicker;

    public DatePickerClickListener(MaterialDatePicker datePicker, byte kind)
    {
        this.kind = kind;
        this.datePicker = datePicker;
    }

    @Override
    public final void onClick(final View v) {
        byte b = this.kind;
        MaterialDatePicker datePicker = this.datePicker;

        switch (b) {
            case 0: {
                // W0().q() is evaluated again for each listener rather than once before the loop.
                final Iterator iterator = datePicker.C0.iterator();
                while (iterator.hasNext()) {
                    ((MaterialPickerOnPositiveButtonClickListener) iterator.next()).onPositiveButtonClick(datePicker.W0().q());
                }
                // R0 runs only after every listener has returned, so a listener that throws stops
                // it from running.
                datePicker.R0(false, false);
                return;
            }
            case 1: {
                final Iterator iterator = datePicker.D0.iterator();
                while (iterator.hasNext()) {
                    ((View.OnClickListener) iterator.next()).onClick(v);
                }
                datePicker.R0(false, false);
                return;
            }
            default: {
                datePicker.b1.setEnabled(datePicker.W0().m());
                datePicker.Z0.toggle();
                int o0;
                // O0 alternates: a value of 1 becomes 0, and any other value, 0 included, becomes
                // 1.
                if (datePicker.O0 == 1) {
                    o0 = 0;
                } else {
                    o0 = 1;
                }
                datePicker.O0 = o0;
                // a1 and Z0() run after O0 is updated, so they see the new value.
                datePicker.a1(datePicker.Z0);
                datePicker.Z0();
                return;
            }
        }
    }
}
