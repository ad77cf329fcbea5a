/*
 * Click listener that captures a status view, content, Glide request manager, view data, display
 * options and action listener, and on click hands all six to the static
 * StatusView.onContentClicked; the clicked view itself is not passed on.
 */
package unnamed;

import android.view.View;

import app.dratetec.core.data.model.IStatusViewData;
import app.dratetec.core.data.model.StatusDisplayOptions;
import app.dratetec.core.ui.SetContent;
import app.dratetec.core.ui.StatusActionListener;
import app.dratetec.core.ui.StatusView;

import com.bumptech.glide.RequestManager;

public final class StatusContentClickListener implements View.OnClickListener {
    /**
     * The six fields are fixed when the listener is built, so a click acts on the data bound at
     * that moment; after rebinding, a new listener is needed to act on new data.
     */
    public final StatusView statusView;
    public final SetContent setContent;
    public final RequestManager glide;
    public final IStatusViewData viewData;
    public final StatusDisplayOptions displayOptions;
    public final StatusActionListener listener;

    public StatusContentClickListener(StatusView statusView, SetContent setContent, RequestManager glide, IStatusViewData viewData, StatusDisplayOptions displayOptions, StatusActionListener listener) {
        this.statusView = statusView;
        this.setContent = setContent;
        this.glide = glide;
        this.viewData = viewData;
        this.displayOptions = displayOptions;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StatusView.onContentClicked(this.statusView, this.setContent, this.glide, this.viewData, this.displayOptions, this.listener);
    }
}
