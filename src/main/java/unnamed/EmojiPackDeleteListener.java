/*
 * Cancel listener that deletes a font file: when the dialog is cancelled it removes fileName plus
 * ".ttf" under the parent path given by the adapter's m.k.
 */
package unnamed;

import android.content.DialogInterface;

import de.c1710.filemojicompat_ui.views.picker.EmojiPackItemAdapter;

import java.io.File;

public final class EmojiPackDeleteListener implements DialogInterface.OnCancelListener {
    public final EmojiPackItemAdapter adapter;
    public final String fileName;

    public EmojiPackDeleteListener(EmojiPackItemAdapter emojiPackItemAdapter, String str) {
        this.adapter = emojiPackItemAdapter;
        this.fileName = str;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        EmojiPackItemAdapter emojiPackItemAdapter = this.adapter;
        String str = this.fileName;
        int i = EmojiPackItemAdapter.r;
        // The boolean from delete is not checked, so a missing or undeletable file passes
        // silently.
        new File(emojiPackItemAdapter.m.k, str.concat(".ttf")).delete();
    }
}
