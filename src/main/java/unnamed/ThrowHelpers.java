/*
 * Collects small static helpers that return fixed platform values, cast an object, or build a
 * message and throw, plus a list-marker provider that always yields a bullet character.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.WindowInsets;

import app.dratetec.core.ui.taghandler.ComputeLeadingMarginWithTextSpanText;

import io.github.z4kn4fein.semver.constraints.ConstraintFormatException;

import java.security.cert.PKIXRevocationChecker;
import java.util.NoSuchElementException;

public final class ThrowHelpers implements ComputeLeadingMarginWithTextSpanText {
    /**
     * The item index is ignored, so every position gets the same bullet.
     */
    @Override
    public final String getMarkerText(final int i) {
        return "\u2022";
    }

    public static Bitmap.Config defaultBitmapConfig() {
        return Bitmap.Config.RGBA_F16;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    /**
     * Throws ClassCastException when the object is not a PKIXRevocationChecker.
     */
    public static PKIXRevocationChecker asRevocationChecker(final Object o) {
        return (PKIXRevocationChecker)o;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }


    /**
     * The message is the text directly followed by the object's string form.
     */
    public static void throwConstraintFormat(final Object o, final String text) throws ConstraintFormatException {
        throw new ConstraintFormatException(new StringBuilder(text).append(o).toString());
    }

    /**
     * The pieces are joined without separators, so callers supply the spacing: text "Index ", i 3,
     * o " out of bounds (size " and j 2 give "Index 3 out of bounds (size 2).".
     */
    public static void throwIndexOutOfBounds(final String text, final int i, final Object o, final int j) {
        throw new IndexOutOfBoundsException(new StringBuilder(text).append(i).append(o).append(j).append(").").toString());
    }

    public static void throwIllegalArgument(final String text, final Object object,  final Object p, final Object o2) {
        throw new IllegalArgumentException(new StringBuilder(text).append(object).append(p).append(o2).toString());
    }

    /**
     * The message is s followed by the object, and t is kept as the cause.
     */
    public static void throwRuntime(final String s, final Object object, final Throwable t) {
        throw new RuntimeException(new StringBuilder(s).append(object).toString(), t);
    }


    /**
     * Appends to the caller's builder before throwing, so that builder is left modified.
     */
    public static void throwIllegalArgumentMessage(final StringBuilder sb, final Object o, final Object o2) {
        sb.append(o);
        sb.append(o2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
