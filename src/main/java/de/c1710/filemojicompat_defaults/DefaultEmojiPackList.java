/*
 * Holds one shared Companion, built through a public constructor that ignores its int argument.
 */
package de.c1710.filemojicompat_defaults;

public abstract class DefaultEmojiPackList {

    public static final Companion Companion = new Companion(0);

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}
