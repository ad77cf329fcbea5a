/*
 * Adapter over FilterAction values. getView shows only the action's label, while each dropdown row
 * shows the label in text1 and a per-action description in text2. Both methods start from the row
 * the ArrayAdapter builds and then overwrite its text, so a null item leaves that row unchanged.
 */
package app.dratetec.components.preference.accountfilters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.dratetec.R;
import app.dratetec.core.model.FilterAction;

import unnamed.ApiShims;

public final class FilterActionAdapter extends ArrayAdapter<FilterAction> {
    public FilterActionAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View dropDownView = super.getDropDownView(position, convertView, parent);
        // The dropdown layout must contain text1 and text2. If either is missing, findViewById
        // gives null and setText throws for any non-null item.
        TextView titleView = dropDownView.findViewById(android.R.id.text1);
        TextView descriptionView = dropDownView.findViewById(android.R.id.text2);
        FilterAction filterAction = getItem(position);
        if (filterAction != null) {
            titleView.setText(BaseAccountFiltersPreferencesDialogFragmentKt.label(filterAction));
            int descriptionRes;
            // Each of the four handled actions maps to its own description string; for example,
            // WARN maps to filter_description_warn.
            switch (filterAction) {
                case NONE:
                    descriptionRes = R.string.filter_description_none;
                    break;
                case BLUR:
                    descriptionRes = R.string.filter_description_blur;
                    break;
                case WARN:
                    descriptionRes = R.string.filter_description_warn;
                    break;
                case HIDE:
                    descriptionRes = R.string.filter_description_hide;
                    break;
                // Reached only by an action outside the four cases; the shim is called before the
                // null return.
                default:
                    ApiShims.throwNoWhenBranch();
                    return null;
            }
            descriptionView.setText(descriptionRes);
        }
        return dropDownView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView = super.getView(position, convertView, parent);
        FilterAction filterAction = getItem(position);
        if (filterAction != null) {
            TextView textView;
            // The label is set only when the row itself is a TextView; any other root keeps the
            // text the base adapter set.
            if (itemView instanceof TextView) {
                textView = (TextView) itemView;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(BaseAccountFiltersPreferencesDialogFragmentKt.label(filterAction));
            }
        }
        return itemView;
    }
}
