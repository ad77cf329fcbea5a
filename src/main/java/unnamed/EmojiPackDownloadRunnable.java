/*
 * Runnable that ties a downloadable emoji pack to its view holder and adapter. Kind 0 passes the
 * pack to the static EmojiPack.c, along with a Context taken from the holder's D and the adapter's
 * stored Function1 and DelayedEmojiPreference, then calls the adapter's D with the holder and
 * pack. Kind 1 and every other kind both call the adapter's F with the holder and pack, passing
 * false for kind 1 and true otherwise.
 */
package unnamed;

import android.content.Context;

import de.c1710.filemojicompat_ui.helpers.DelayedEmojiPreference;
import de.c1710.filemojicompat_ui.packs.DownloadableEmojiPack;
import de.c1710.filemojicompat_ui.structures.EmojiPack;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackItemAdapter;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackViewHolder;

import kotlin.jvm.functions.Function1;

public final class EmojiPackDownloadRunnable implements Runnable {
    public final byte kind;
    public final EmojiPackItemAdapter adapter;
    public final EmojiPackViewHolder holder;
    public final DownloadableEmojiPack pack;

    /**
     * This three-argument form fixes kind at 0, and its parameters come in pack, holder, adapter
     * order, the reverse of the four-argument form.
     */
    public EmojiPackDownloadRunnable(DownloadableEmojiPack downloadableEmojiPack, EmojiPackViewHolder emojiPackViewHolder, EmojiPackItemAdapter emojiPackItemAdapter) {
        this.kind = 0;
        this.pack = downloadableEmojiPack;
        this.holder = emojiPackViewHolder;
        this.adapter = emojiPackItemAdapter;
    }

    public EmojiPackDownloadRunnable(EmojiPackItemAdapter emojiPackItemAdapter, EmojiPackViewHolder emojiPackViewHolder, DownloadableEmojiPack downloadableEmojiPack, byte b) {
        this.kind = b;
        this.adapter = emojiPackItemAdapter;
        this.holder = emojiPackViewHolder;
        this.pack = downloadableEmojiPack;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        EmojiPackViewHolder emojiPackViewHolder = this.holder;
        DownloadableEmojiPack downloadableEmojiPack = this.pack;
        EmojiPackItemAdapter emojiPackItemAdapter = this.adapter;
        switch (kind) {
            case 0:
                Context context = emojiPackViewHolder.D.getContext();
                Function1 function1 = emojiPackItemAdapter.o;
                DelayedEmojiPreference delayedEmojiPreference = emojiPackItemAdapter.p;
                EmojiPack.c(downloadableEmojiPack, context, null, function1, delayedEmojiPreference, 2);
                // The adapter's D runs only after EmojiPack.c has returned, so it sees whatever
                // state that call left on the pack.
                emojiPackItemAdapter.D(emojiPackViewHolder, downloadableEmojiPack);
                return;
            case 1:
                int i = EmojiPackItemAdapter.r;
                emojiPackItemAdapter.F(emojiPackViewHolder, downloadableEmojiPack, false);
                return;
            default:
                int i2 = EmojiPackItemAdapter.r;
                emojiPackItemAdapter.F(emojiPackViewHolder, downloadableEmojiPack, true);
                return;
        }
    }
}
