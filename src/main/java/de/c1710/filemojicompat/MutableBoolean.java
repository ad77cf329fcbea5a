package de.c1710.filemojicompat;

/**
 * A mutable boolean holder.
 */
public class MutableBoolean {
    /**
     * Starts as false. Every object given the same instance reads the same field, so one write
     * changes it for all of them.
     */
    public boolean value;
}
