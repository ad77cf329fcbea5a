/*
 * Holds a layout's TextView root and its message TextView as fields; getRoot returns the root to
 * code that works with any ViewBinding.
 */
package app.dratetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemUnknownNotificationBinding implements ViewBinding {
    public final TextView rootView;

    public final TextView message;

    public ItemUnknownNotificationBinding(TextView rootView, TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
