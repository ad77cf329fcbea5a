/*
 * One class serves as four conversation button callbacks for a ConversationViewHolder, and each
 * passes the stored ConversationViewData to the holder's listener. The no-argument and View
 * overloads ignore kind and always report a reply and a "more" click. The boolean overload uses
 * kind to choose between favourite and bookmark, passing the new toggle state along.
 */
package unnamed;

import android.view.View;

import app.dratetec.components.conversation.ConversationViewHolder;
import app.dratetec.core.data.model.ConversationViewData;
import app.dratetec.core.ui.OnBookmarkClick;
import app.dratetec.core.ui.OnFavouriteClick;
import app.dratetec.core.ui.OnMoreClick;
import app.dratetec.core.ui.OnReplyClick;

public final class ConversationActionListener implements OnReplyClick, OnFavouriteClick, OnBookmarkClick, OnMoreClick {
    public final byte kind;
    public final ConversationViewHolder holder;
    public final ConversationViewData data;

    public ConversationActionListener(ConversationViewHolder conversationViewHolder, ConversationViewData conversationViewData, byte b) {
        this.kind = b;
        this.holder = conversationViewHolder;
        this.data = conversationViewData;
    }

    /**
     * The reply callback takes no state and does not look at kind.
     */
    @Override
    public final void onClick() {
        ConversationViewData conversationViewData = this.data;
        this.holder.listener.onReply(conversationViewData);
    }

    @Override
    public final void onClick(boolean z) {
        byte b = this.kind;
        ConversationViewData conversationViewData = this.data;
        ConversationViewHolder conversationViewHolder = this.holder;
        // Only kind 1 reports a favourite; any other value, 0 included, reports a bookmark, so a
        // favourite listener must be built with kind 1.
        switch (b) {
            case 1:
                conversationViewHolder.listener.onFavourite(conversationViewData, z);
                return;
            default:
                conversationViewHolder.listener.onBookmark(conversationViewData, z);
                return;
        }
    }

    /**
     * The clicked view goes to onMore with the data so the listener can anchor its UI to that
     * view.
     */
    @Override
    public final void onClick(View view) {
        ConversationViewData conversationViewData = this.data;
        this.holder.listener.onMore(view, conversationViewData);
    }
}
