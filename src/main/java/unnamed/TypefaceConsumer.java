/*
 * Applies a new Typeface to a text view. The kind byte names the view's AppCompat class: 0 for
 * AppCompatButton, 1 for AppCompatEditText, and any other value for AppCompatTextView.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Consumer;

public final class TypefaceConsumer implements Consumer {
    public final byte kind;
    public final TextView view;

    public TypefaceConsumer(final TextView view, byte kind)
    {
        this.kind = kind;

        this.view = view;
    }

    @Override
    public final void accept(final Object task) { // the new Typeface
        byte b = this.kind;
        TextView view2 = this.view;

        switch (b) {
            case 0:
                // The cast must match kind, so a view of another class throws ClassCastException.
                AppCompatButton.a((AppCompatButton) view2, (Typeface) task);
                return;
            case 1:
                AppCompatEditText.b((AppCompatEditText) view2, (Typeface) task);
                // break and return both end accept here, since nothing follows the switch.
                break;
            default:
                AppCompatTextView.g((AppCompatTextView) view2, (Typeface) task);
        }
    }
}
