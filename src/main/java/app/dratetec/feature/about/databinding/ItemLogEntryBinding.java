/*
 * Holds the message and timestamp text views of one log row, with the row's linear layout as root.
 * The views are found elsewhere and passed to the constructor.
 */
package app.dratetec.feature.about.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of item_log_entry.xml.
 */
public final class ItemLogEntryBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView text;

    public final TextView timestamp;

    public ItemLogEntryBinding(LinearLayout rootView, TextView text, TextView timestamp) {
        this.rootView = rootView;
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
