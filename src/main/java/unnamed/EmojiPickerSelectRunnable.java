/*
 * Runnable that, for kind 0, marks a TextView as selected, and for any other kind makes its text
 * selectable.
 */
package unnamed;

import android.widget.TextView;

import app.dratetec.core.ui.emoji.EmojiPickerView;

public final class EmojiPickerSelectRunnable implements Runnable {
    public final byte kind;
    public final TextView view;

    public EmojiPickerSelectRunnable(TextView textView, byte b) {
        this.kind = b;
        this.view = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        TextView textView = this.view;
        switch (kind) {
            case 0:
                int i = EmojiPickerView.classInitFlag;
                // The selected state is what lets a marquee-ellipsized TextView start scrolling.
                textView.setSelected(true);
                return;
            default:
                // Making text selectable also makes the view focusable and long-clickable.
                textView.setTextIsSelectable(true);
                return;
        }
    }
}
