/*
 * Holds a layout's TextView root and its date TextView as fields; getRoot hands back the root
 * through the ViewBinding interface.
 */
package app.dratetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemTrendingDateBinding implements ViewBinding {
    public final TextView rootView;

    public final TextView date;

    public ItemTrendingDateBinding(TextView rootView, TextView date) {
        this.rootView = rootView;
        this.date = date;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
