/*
 * Handles taps on a downloadable emoji pack row by starting its download or deleting it, then
 * updating the adapter. The two constructors take the same parameter types in a different order,
 * and that order alone fixes the opcode: (pack, viewHolder, adapter) deletes and (pack, adapter,
 * viewHolder) downloads. All lasting state lives in the pack and adapter; the listener only keeps
 * references to them.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.c1710.filemojicompat_ui.helpers.DelayedEmojiPreference;
import de.c1710.filemojicompat_ui.helpers.EmojiPreference;
import de.c1710.filemojicompat_ui.pack_helpers.EmojiPackDownloader;
import de.c1710.filemojicompat_ui.packs.DeletableEmojiPack;
import de.c1710.filemojicompat_ui.packs.DownloadableEmojiPack;
import de.c1710.filemojicompat_ui.packs.DownloadableEmojiPack$download$1;
import de.c1710.filemojicompat_ui.structures.DownloadStatus;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackItemAdapter;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackViewHolder;

import java.io.File;

/**
 * Click listener for a downloadable emoji pack: opcode 0 starts the download,
 * any other opcode deletes the pack.
 */
public final class EmojiPackClickListener2 implements View.OnClickListener {
    /**
     * Set to 0 or 1 by the constructors; 1 reaches the default, deleting branch.
     */
    public final byte opcode;
    public final DownloadableEmojiPack pack;
    public final EmojiPackViewHolder viewHolder;
    public final EmojiPackItemAdapter adapter;

    public EmojiPackClickListener2(DownloadableEmojiPack pack, EmojiPackViewHolder viewHolder, EmojiPackItemAdapter adapter) {
        opcode = 1;
        this.pack = pack;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (opcode) {
            default:
                EmojiPackItemAdapter adapter = this.adapter;
                int i = EmojiPackItemAdapter.r;
                View itemView = ((RecyclerView.ViewHolder) viewHolder).j;
                DeletableEmojiPack.e(pack, itemView.getContext(), adapter.q, adapter.m, adapter.o);
                // After deletion, a delayed preference is written only when shouldApply accepts
                // the adapter's p and DelayedEmojiPreference.b is non-null; otherwise the click
                // ends once the pack is deleted.
                if (PreferenceChecks.shouldApply(adapter.p)) {
                    Context context = itemView.getContext();
                    String delayedPreference = DelayedEmojiPreference.b;
                    if (delayedPreference == null) {
                        return;
                    }
                    EmojiPreference.a.a(context, delayedPreference);
                    return;
                }
                return;
            case 0:
                EmojiPackItemAdapter adapter2 = this.adapter;
                DownloadableEmojiPack pack = this.pack;
                EmojiPackViewHolder viewHolder = this.viewHolder;
                File directory = adapter2.m.k;
                // Locking on the pack and testing s makes the start idempotent: a second tap while
                // s is set creates no second downloader or callback.
                synchronized (pack) {
                    if (pack.s == null) {
                        DownloadStatus downloadStatus = new DownloadStatus();
                        // The status object is created first so the downloader, the callback added
                        // to its f list and the pack's s all share one instance.
                        pack.r = new EmojiPackDownloader(pack, directory).a(downloadStatus);
                        pack.s = downloadStatus;
                        downloadStatus.f.add(new DownloadableEmojiPack$download$1(pack, directory));
                    }
                }
                // Runs on every tap, so the holder is rebound to the pack whether or not a
                // download was just started.
                adapter2.G(viewHolder, pack);
                return;
        }
    }

    public EmojiPackClickListener2(DownloadableEmojiPack pack, EmojiPackItemAdapter adapter, EmojiPackViewHolder viewHolder) {
        opcode = 0;
        this.pack = pack;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
