package app.dratetec.core.ui.emoji;

import androidx.annotation.NonNull;

/** Interface for all view holders in the emoji list. */
interface EmojiViewHolder<T extends EmojiListItem> {
    /**
     * Sets the view holder to represent a new bound item.
     *
     * @param item The item to bind
     */
    void bind(@NonNull EmojiListItem item);
}
