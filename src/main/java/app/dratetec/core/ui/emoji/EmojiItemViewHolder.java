/*
 * Shows one custom emoji as an image button in the emoji grid. bind records the item's emoji on
 * the holder, loads its animated or static image with Glide into the root ImageView, and sets the
 * shortcode as content description and tooltip. When a click callback is supplied, an
 * EmojiItemClickListener reads the holder's emoji at click time. This way a recycled holder
 * reports the emoji it currently shows rather than the one it first held.
 */
package app.dratetec.core.ui.emoji;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.dratetec.core.model.Emoji;
import app.dratetec.core.ui.databinding.ItemEmojiButtonBinding;

import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ViewHolder for an item containing an emoji. */
public final class EmojiItemViewHolder extends RecyclerView.ViewHolder implements EmojiViewHolder<EmojiListItem.EmojiItem> {
    public final RequestManager requestManager;
    public final ItemEmojiButtonBinding binding;
    public final boolean animate;
    public final Function1<Emoji, Unit> onEmojiClick;
    /**
     * This is null until bind first runs and is overwritten on each later bind when the holder is
     * reused.
     */
    public @Nullable Emoji emoji;

    /**
     * @param animate true if the emoji should be animated, false if only a single
     *                frame is required
     * @param onEmojiClick callback function invoked when an emoji in the view is
     *                     clicked
     */
    public EmojiItemViewHolder(
            @NonNull RequestManager requestManager,
            @NonNull ItemEmojiButtonBinding binding,
            boolean animate,
            @Nullable Function1<Emoji, Unit> onEmojiClick) {
        super(binding.getRoot());

        this.requestManager = requestManager;
        this.binding = binding;
        this.animate = animate;
        this.onEmojiClick = onEmojiClick;

        // Without a callback no listener is set, so clicks on this item reach no callback from
        // this holder.
        if (onEmojiClick != null) {
            binding.getRoot().setOnClickListener(new EmojiItemClickListener(this));
        }
    }

    @Override
    public final void bind(@NonNull EmojiListItem item) {
        EmojiListItem.EmojiItem emojiItem = (EmojiListItem.EmojiItem) item;
        ImageView view = binding.rootView;

        final Emoji itemEmoji = emojiItem.emoji;
        // The emoji is stored before the image loads, so a click during loading already reports
        // the new emoji.
        this.emoji = itemEmoji;
        // When animate is true this loads getUrl; when it is false it loads getStaticUrl.
        String url = animate ? itemEmoji.getUrl() : itemEmoji.getStaticUrl();
        this.requestManager
                .load(url)
                .into(view);
        view.setContentDescription(itemEmoji.getShortcode());
        TooltipCompat.setTooltipText(view, itemEmoji.getShortcode());
    }
}
