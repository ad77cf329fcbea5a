/*
 * Wraps a FrameLayout that holds two included layouts: the status item, bound through the data
 * binding mapper, and the filtered-status placeholder, bound through its own bind method. inflate
 * looks up each child by id in turn and builds the wrapper only when both are found.
 */
package app.dratetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratetec.R$id;
import app.dratetec.R$layout;
import app.dratetec.core.ui.databinding.ItemStatusFilteredBinding;

import unnamed.ThrowHelpers;

public final class ItemStatusWrapperBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ItemStatusBinding statusContainer;

    public final ItemStatusFilteredBinding statusFilteredPlaceholder;

    public ItemStatusWrapperBinding(FrameLayout rootView,
            ItemStatusBinding statusContainer,
            ItemStatusFilteredBinding statusFilteredPlaceholder) {
        this.rootView = rootView;
        this.statusContainer = statusContainer;
        this.statusFilteredPlaceholder = statusFilteredPlaceholder;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemStatusWrapperBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // attachToParent is false, so the root comes back unattached and the caller adds it.
        View root = inflater.inflate(R$layout.item_status_wrapper, parent, false);
        int id = R$id.status_container;
        View statusContainer = ViewBindings.findChildViewById(root, id);
        if (statusContainer != null) {
            // Resolved with a null binding component through the shared mapper under the
            // item_status layout id.
            ItemStatusBinding binding_statusContainer = (ItemStatusBinding) DataBindingUtil.sMapper.getDataBinder(null, statusContainer, R$layout.item_status);
            id = R$id.status_filtered_placeholder;
            View statusFilteredPlaceholder = ViewBindings.findChildViewById(root, id);
            if (statusFilteredPlaceholder != null) {
                ItemStatusFilteredBinding binding_statusFilteredPlaceholder = ItemStatusFilteredBinding.bind(statusFilteredPlaceholder);
                return new ItemStatusWrapperBinding((FrameLayout) root,
                    binding_statusContainer, binding_statusFilteredPlaceholder);
            }
        }
        // Reached when either child is missing. id still holds the last id looked up, so the
        // message names the view that was not found.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
