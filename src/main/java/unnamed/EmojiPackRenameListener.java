/*
 * Runs when the rename dialog is confirmed. It saves the text from editText under packId in a
 * shared preferences file. It then inserts a CustomEmojiPack for the same id into the adapter's
 * pack list and passes the new index to the adapter. The preference write happens before the pack
 * is built.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import de.c1710.filemojicompat_ui.helpers.EmojiPackList;
import de.c1710.filemojicompat_ui.helpers.EmojiPreference;
import de.c1710.filemojicompat_ui.packs.CustomEmojiPack;
import de.c1710.filemojicompat_ui.structures.EmojiPack;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackItemAdapter;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class EmojiPackRenameListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final Context context;
    public final String packId;
    public final EmojiPackItemAdapter adapter;

    public EmojiPackRenameListener(EditText editText, Context context, String str, EmojiPackItemAdapter emojiPackItemAdapter) {
        this.editText = editText;
        this.context = context;
        this.packId = str;
        this.adapter = emojiPackItemAdapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String name = StringsKt.M(this.editText.getText()).toString();
        EmojiPreference.a.getClass();
        String prefsName = EmojiPreference.c;
        Context context = this.context;
        // The preferences file name is built on first use and cached
        if (prefsName == null) {
            String prefix = EmojiPreference.b;
            if (prefix == null) {
                // Worked example: a package name p gives the prefix p_de.c1710.filemojicompat and
                // the file name p_de.c1710.filemojicompat_CustomNames.
                prefix = context.getPackageName() + "_de.c1710.filemojicompat";
                EmojiPreference.b = prefix;
            }
            prefsName = prefix.concat("_CustomNames");
            EmojiPreference.c = prefsName;
        }
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
        String str = this.packId;
        editor.putString(str, name);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads of this file see the name straight away.
        editor.apply();
        EmojiPackItemAdapter emojiPackItemAdapter = this.adapter;
        EmojiPackList packList = emojiPackItemAdapter.m;
        packList.getClass();
        CustomEmojiPack pack = new CustomEmojiPack(context, str);
        ArrayList packs = packList.j;
        // The new pack goes in before the last entry
        packs.add(packs.size() - 1, pack);
        // Precondition: packs is not empty, or the add above throws IndexOutOfBoundsException at
        // index -1. After the insert, size - 2 is the new pack's index. With 3 entries the pack
        // goes to index 2, the size becomes 4, and i(2) is called.
        emojiPackItemAdapter.i(packs.size() - 2);
        EmojiPack.c(pack, context, null, emojiPackItemAdapter.o, emojiPackItemAdapter.p, 2);
    }
}
