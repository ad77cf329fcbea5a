/*
 * Holds a layout's views as fields: a FrameLayout root and a PreviewCardView named previewCard.
 * getRoot returns the FrameLayout so callers can treat this as any ViewBinding.
 */
package app.dratetec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.dratetec.core.ui.PreviewCardView;

public final class ItemTrendingLinkBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final PreviewCardView previewCard;

    public ItemTrendingLinkBinding(FrameLayout rootView,
            PreviewCardView previewCard) {
        this.rootView = rootView;
        this.previewCard = previewCard;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
