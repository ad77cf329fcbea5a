/*
 * Wraps a StringsKt call over a fixed char array and ignore-case flag as a two-argument function.
 * Given a char sequence and a start index, it returns null for a negative result, or else a Pair
 * of that index and 1.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class CharSearchFunction implements Function2 {
    public final char[] chars;
    public final boolean ignoreCase;

    public CharSearchFunction(final char[] chars, final boolean ignoreCase) {
        this.chars = chars;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final Object invoke(final Object o, final Object startIndex) {
        final CharSequence charSequence = (CharSequence)o;
        final int intValue = (Integer)startIndex;
        final int index = StringsKt.q(charSequence, chars, intValue, ignoreCase);
        // Any negative index means no result, so callers get null instead of a pair.
        if (index < 0) {
            return null;
        }
        return new Pair<>(index, 1);
    }
}
