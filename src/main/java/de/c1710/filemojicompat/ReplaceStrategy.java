package de.c1710.filemojicompat;

/**
 * Describes different approaches to when emoji compat should replace emojis with the custom ones.
 */
public enum ReplaceStrategy {
    /**
     * The constants are declared in this order, so ordinal() gives NEVER 0, NORMAL 1 and ALWAYS 2.
     * Reordering them changes those numbers and the result of compareTo.
     */
    NEVER,
    NORMAL,
    ALWAYS
}
