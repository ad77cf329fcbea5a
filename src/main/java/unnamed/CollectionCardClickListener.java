/*
 * A click listener for a collection card that forwards the card's view data to a
 * StatusActionListener. The kind byte picks the callback: 0 means a click on the collection, and
 * any other value means a click on its account.
 */
package unnamed;

import android.view.View;

import app.dratetec.core.model.collection.CollectionCardViewData;
import app.dratetec.core.ui.CollectionCardView;
import app.dratetec.core.ui.StatusActionListener;

public final class CollectionCardClickListener implements View.OnClickListener {
    public final byte kind;
    public final StatusActionListener listener;
    public final CollectionCardViewData data;

    public CollectionCardClickListener(StatusActionListener statusActionListener, CollectionCardViewData collectionCardViewData, byte b) {
        this.kind = b;
        this.listener = statusActionListener;
        this.data = collectionCardViewData;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        CollectionCardViewData collectionCardViewData = this.data;
        StatusActionListener statusActionListener = this.listener;
        // The clicked view is ignored; only the stored data goes to the listener.
        switch (b) {
            case 0:
                int i = CollectionCardView.$stable;
                statusActionListener.onCollectionClick(collectionCardViewData);
                return;
            default:
                int i2 = CollectionCardView.$stable;
                statusActionListener.onCollectionAccountClick(collectionCardViewData);
                return;
        }
    }
}
