/*
 * Opens one of an emoji pack's two Uris in whatever app handles ACTION_VIEW for it. The context
 * comes from a view held by the pack's view holder. The byte id decides which Uri is opened.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import de.c1710.filemojicompat_ui.structures.EmojiPack;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackViewHolder;

public final class EmojiPackClickListener implements View.OnClickListener {
    public final byte id;
    public final EmojiPack emojiPack;
    public final EmojiPackViewHolder viewHolder;

    public EmojiPackClickListener(EmojiPack emojiPack, EmojiPackViewHolder emojiPackViewHolder, byte id) {
        this.id = id;
        this.emojiPack = emojiPack;
        this.viewHolder = emojiPackViewHolder;
    }

    @Override
    public final void onClick(View view) {
        byte id = this.id;
        EmojiPackViewHolder emojiPackViewHolder = this.viewHolder;
        EmojiPack emojiPack = this.emojiPack;
        // Id 0 opens the Uri in f through R_2's context. Any other id opens e through Q's context.
        switch (id) {
            case 0:
                Uri uri = emojiPack.f;
                // If the pack has no Uri there, the click does nothing.
                if (uri != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    emojiPackViewHolder.R_2.getContext().startActivity(intent);
                    return;
                }
                return;
            default:
                Uri uri2 = emojiPack.e;
                if (uri2 != null) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(uri2);
                    emojiPackViewHolder.Q.getContext().startActivity(intent2);
                    return;
                }
                return;
        }
    }
}
