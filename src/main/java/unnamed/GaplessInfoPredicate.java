/*
 * A Guava Predicate with three tests, chosen by kind. Kind 0 accepts map entries with a non-null
 * key. Kind 1 accepts non-null strings. Any other kind accepts internal ID3 frames whose b and c
 * fields equal two fixed strings.
 */
package unnamed;

import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.InternalFrame;

import com.google.common.base.Predicate;

import java.util.Map;
import java.util.regex.Pattern;

public final class GaplessInfoPredicate implements Predicate {
    public final byte kind;

    public GaplessInfoPredicate(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(final Object o) {
        final byte kind = this.kind;
        boolean matches = false;
        switch (kind) {
            case 0: {
                // Only the key is checked. An entry with a null value still matches.
                if (((Map.Entry)o).getKey() != null) {
                    matches = true;
                }
                break;
            }
            case 1: {
                if ((String)o != null) {
                    matches = true;
                }
                break;
            }
            default: {
                final InternalFrame internalFrame = (InternalFrame)o;
                final Pattern pattern = GaplessInfoHolder.c;
                // Both comparisons are case-sensitive. A null b or c throws NullPointerException
                // here rather than failing the match.
                if (internalFrame.b.equals("com.apple.iTunes") && internalFrame.c.equals("iTunSMPB")) {
                    matches = true;
                }
                break;
            }
        }
        return matches;
    }
}
