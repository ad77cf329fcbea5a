/*
 * Shows an emoji category heading in the emoji grid by writing the category's title into the bound
 * heading text.
 */
package app.dratetec.core.ui.emoji;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dratetec.core.ui.databinding.ItemEmojiCategoryBinding;

/** ViewHolder for an emoji category heading. */
public final class EmojiCategoryViewHolder extends RecyclerView.ViewHolder implements EmojiViewHolder<EmojiListItem.CategoryItem> {
    public final ItemEmojiCategoryBinding binding;

    public EmojiCategoryViewHolder(ItemEmojiCategoryBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    @Override
    public final void bind(@NonNull EmojiListItem item) {
        // Callers must pass only a CategoryItem here; an EmojiItem would fail this cast with a
        // ClassCastException.
        EmojiListItem.CategoryItem caItem = (EmojiListItem.CategoryItem) item;
        binding.emojiCategoryText.setText(caItem.title);
    }
}
