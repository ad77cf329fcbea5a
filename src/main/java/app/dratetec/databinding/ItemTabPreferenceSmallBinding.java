/*
 * Holds a layout's views as fields: a TextView root and a subtitle TextView, with getRoot
 * returning the root to code that uses any ViewBinding.
 */
package app.dratetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemTabPreferenceSmallBinding implements ViewBinding {
    public final TextView rootView;

    public final TextView subtitle;

    public ItemTabPreferenceSmallBinding(TextView rootView, TextView subtitle) {
        this.rootView = rootView;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
