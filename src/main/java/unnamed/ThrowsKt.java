/*
 * Static helpers that each throw one exception type with a message built by string concatenation,
 * plus casts and constants for platform classes and a marker-text callback. Where a helper takes a
 * String, the message starts with it and the other values follow in parameter order, whatever
 * position the String has among the parameters. None of the throwing helpers returns normally even
 * though they are declared void.
 */
package unnamed;

import android.content.pm.ShortcutManager;
import android.media.metrics.LogSessionId;

import app.dratetec.core.ui.SetContentAsMastodonHtml;
import app.dratetec.core.ui.taghandler.ComputeLeadingMarginWithTextSpanText;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.spec.InvalidKeySpecException;

public final class ThrowsKt implements ComputeLeadingMarginWithTextSpanText {
    /**
     * Passing anything other than a ShortcutManager fails with a ClassCastException; that class
     * exists from API level 25.
     */
    public static ShortcutManager asShortcutManager(Object obj) {
        return (ShortcutManager) obj;
    }

    public static Class shortcutManagerClass() {
        return ShortcutManager.class;
    }

    /**
     * LogSessionId exists only from API level 31, so this must not run on older devices.
     */
    public static LogSessionId logSessionIdNone() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgumentWithFourValues(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    /**
     * The message starts with str even though obj is the first parameter: (5, "count=") gives
     * "count=5".
     */
    public static void throwIllegalArgumentWithPrefix(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * For example ("size ", 3, " of ", 10) gives the message "size 3 of 10"; append adds no
     * separators.
     */
    public static void throwIllegalArgumentWithValues(String str, int i, Object obj, int i2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append(obj).append(i2).toString());
    }

    /**
     * Concatenating onto "" turns null values into the text "null" rather than failing.
     */
    public static void throwIllegalStateWithCause(Object obj, Object obj2, Object obj3, Throwable cause) {
        throw new IllegalStateException("" + obj + obj2 + obj3, cause);
    }

    public static void throwIllegalStateWithIndex(String str, int i) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIllegalStateWithMessage(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalStateWithNumber(String str, int i) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIllegalStateWithPrefix(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalStateWithThreeValues(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalStateWithValues(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIndexOutOfBounds(int i, StringBuilder sb) {
        // Appends to the caller's builder, so the caller's StringBuilder is changed before the
        // throw.
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwInvalidAlgorithmParameter(String str) throws InvalidAlgorithmParameterException {
        throw new InvalidAlgorithmParameterException(str);
    }

    public static void throwInvalidKey(Throwable cause) throws InvalidKeyException {
        throw new InvalidKeyException(cause);
    }

    public static void throwInvalidKeySpec(Object obj) throws InvalidKeySpecException {
        throw new InvalidKeySpecException("Unsupported algorithm: " + obj);
    }

    /**
     * Throws a checked exception without a throws clause: the catch hands it to sneakyThrow, which
     * rethrows it unchanged, and the outer throw only lets the compiler see that the method cannot
     * complete.
     */
    public static void throwInvalidKeySpecUnchecked(String str) {
        try {
            throw new InvalidKeySpecException(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwInvalidKeyWithMessage(Object obj, String str) throws InvalidKeyException {
        throw new InvalidKeyException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwRuntimeWithCause(String str, Throwable cause) {
        throw new RuntimeException(str, cause);
    }

    /**
     * Returns an empty string for every index.
     */
    @Override // app.dratetec.core.ui.taghandler.ComputeLeadingMarginWithTextSpanText
    public final String getMarkerText(int i) {
        SetContentAsMastodonHtml instance = SetContentAsMastodonHtml.INSTANCE;
        return "";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked; T is inferred as
        // RuntimeException at the call site, which is why no throws clause is needed there.
        throw (T) thrown;
    }
}
