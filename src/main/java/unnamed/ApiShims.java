/*
 * Holds static helpers that either cast an Object to a platform type or throw an exception. Each
 * throw helper builds its message by appending its arguments, without separators, to the given
 * prefix, so a null argument shows up as the text null. None of the throw helpers returns
 * normally, and the cast helpers hand back the same reference they receive.
 */
package unnamed;

import android.app.Person;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Static helpers that cast or convert platform types, plus throw helpers that append arguments to
 * a message prefix.
 */
public final class ApiShims {
    /**
     * An object of any other type raises ClassCastException, while null passes through as null.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static Person asPerson(Object obj) {
        return (Person) obj;
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    /**
     * IOException is checked but this method declares no throws clause, so the catch hands the new
     * exception to rethrow, which throws it unchanged.
     */
    public static void throwIOException(Object obj, String str) {
        try {
            throw new IOException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable undeclared) {
            // rethrow never returns; the outer throw only lets the compiler accept that this path
            // ends.
            throw rethrow(undeclared);
        }
    }

    public static void throwIllegalArgument(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwInvalidArgument(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(message);
    }

    /**
     * The parts are joined with no separator, so prefix "x=" with arguments 1, 2, 3 and 4 gives
     * "x=1234".
     */
    public static void throwIllegalStateJoined(String str, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(str).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message);
    }

    public static void throwJsonData(String str) {
        throw new JsonDataException(str);
    }

    /**
     * With prefix "Expected ", value 5 and path "$.a", the message is "Expected 5 at path $.a".
     */
    public static void throwJsonDataAtPath(String str, Object value, Object path) {
        String message = new StringBuilder(str).append(value).append(" at path ").append(path).toString();
        throw new JsonDataException(message);
    }

    /**
     * The caller's builder is changed in place before the throw, so it keeps both appended values
     * afterwards.
     */
    public static void throwJsonDataFrom(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new JsonDataException(message);
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Inference makes T RuntimeException at each call site, and the cast is erased, so the
        // original throwable, checked or not, is thrown as it is.
        throw (T) thrown;
    }
}
