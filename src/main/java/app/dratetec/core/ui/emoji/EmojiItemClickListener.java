/*
 * Forwards a click on an emoji button to the holder's callback, passing whichever emoji the holder
 * has most recently bound.
 */
package app.dratetec.core.ui.emoji;

import android.view.View;

import app.dratetec.core.model.Emoji;

/**
 * Click listener allocated to each emoji item displayed in the grid.
 */
public final class EmojiItemClickListener implements View.OnClickListener {
    public final EmojiItemViewHolder holder;

    public EmojiItemClickListener(EmojiItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        EmojiItemViewHolder itemHolder = this.holder;
        Emoji emoji = itemHolder.emoji;
        // The holder's emoji is null before its first bind, so a click at that point does nothing.
        if (emoji != null) {
            itemHolder.onEmojiClick.invoke(emoji);
        }
    }
}
