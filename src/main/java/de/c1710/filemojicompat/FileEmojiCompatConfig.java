package de.c1710.filemojicompat;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import java.io.File;

/**
 * A config that can be used with {@link EmojiCompat} in order to load the fonts from
 * (external files).
 */
@SuppressWarnings("unused")
public class FileEmojiCompatConfig extends EmojiCompat.Config {

    /**
     * Holds the same MutableBoolean instance handed to the loader in the constructor, so changing
     * its value later is seen through both references.
     */
    public final MutableBoolean mutableFlag;

    /**
     * Creates a new Config which you can use with {@link EmojiCompat}.
     * @param context The context passed on to the loader.
     * @param metadataFile The file which contains the emoji data.
     * @param debug Flag shared with the loader.
     */
    public FileEmojiCompatConfig(Context context, File metadataFile, MutableBoolean debug) {
        // The loader has to be built inside the super call because that call must come first; the
        // field below is assigned only after the superclass constructor has returned.
        super(new FileMetadataRepoLoader(context, metadataFile, debug));
        this.mutableFlag = debug;
    }
}
