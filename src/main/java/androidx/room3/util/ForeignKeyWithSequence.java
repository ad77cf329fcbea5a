/*
 * Stores two ints and two strings from the constructor (id in j, sequence in k, from in l, to in
 * m) and orders instances by j, then by k when the j values match.
 */
package androidx.room3.util;

final class ForeignKeyWithSequence implements Comparable {
    public final int j;
    public final int k;
    public final String l;
    public final String m;

    public ForeignKeyWithSequence(String from, int id, String to, int sequence) {
        this.j = id;
        this.k = sequence;
        this.l = from;
        this.m = to;
    }

    @Override
    public final int compareTo(Object o) {
        ForeignKeyWithSequence other = (ForeignKeyWithSequence) o;
        int difference = this.j - other.j;
        return difference == 0 ? this.k - other.k : difference;
    }
}
