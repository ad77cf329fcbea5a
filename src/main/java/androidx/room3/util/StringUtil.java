/*
 * Fills a caller's StringBuilder with placeholders and skips the comma after the last one, so
 * count 3 gives "?,?,?" and a count of 0 or less appends nothing.
 */
package androidx.room3.util;

public abstract class StringUtil {
    // Appends count comma-separated "?" placeholders.
    public static final void a(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }
}
