/*
 * Groups small adapters for media3, Glide and Guava interfaces with static helpers that read
 * Insets edges, set a display-cutout mode, or throw exceptions with built messages. Of the
 * interface methods, only evaluate and apply branch on the constructor's type byte. evaluate
 * filters ID3 frames, and apply either wraps a Clock in a DefaultAnalyticsCollector or formats a
 * Label. invoke calls x() on a Player.Listener, get returns GlideBitmapFactory's calculator
 * result, and release does nothing. The static helpers keep no state, and only the Insets getters
 * and the cutout setter return normally.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowManager;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.common.base.Function;

import java.io.IOException;
import java.security.InvalidKeyException;

/**
 * One instance can be passed wherever any of these interfaces is expected.
 */
public final class LibraryBridge implements DrmSessionManager.DrmSessionReference, Function, ListenerSet.Event, GlideSuppliers.GlideSupplier, Id3Decoder.FramePredicate {
    public final byte type;

    @Override // com.bumptech.glide.util.GlideSuppliers.GlideSupplier
    public final Object get() {
        // Ignores the type and calls the static a() each time.
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    public LibraryBridge(byte b) {
        this.type = b;
    }

    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void throwIllegalState(Object value, String message) {
        // Message "id=" with value 9 gives "id=9".
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    // Throws the checked exception without declaring it
    public static void throwIOException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the IOException unchanged. Its RuntimeException return type
            // only lets this line be written as a throw; it never actually returns.
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgument(String message, int value) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIndexOutOfBounds(String message, int value1, Object value2, int value3) {
        // Values are joined with no separator, so message "i=" with 4, "/" and 3 gives "i=4/3".
        throw new IndexOutOfBoundsException(new StringBuilder(message).append(value1).append(value2).append(value3).toString());
    }

    public static void throwIllegalStateWithValues(String message, Object value1, Object value2) {
        throw new IllegalStateException(new StringBuilder(message).append(value1).append(value2).toString());
    }

    public static void throwIllegalStateWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwRuntimeException(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    // Throws the checked exception without declaring it
    public static void throwIOExceptionWithValue(Object value, String message) {
        try {
            String text = new StringBuilder(message).append(value).toString();
            throw new IOException(text);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwInvalidKey(String message) throws InvalidKeyException {
        throw new InvalidKeyException(message);
    }

    public static void throwOutOfRange(String message, int value1, Object value2, int value3) {
        // Builds the message the same way as throwIndexOutOfBounds.
        String text = new StringBuilder(message).append(value1).append(value2).append(value3).toString();
        throw new IndexOutOfBoundsException(text);
    }

    public static void throwIllegalArgumentWithValues(String message, Object value1, Object value2) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value1).append(value2).toString());
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static void throwIllegalArgumentQuoted(Object value, String message) {
        // A closing double quote follows the value, so message name " with value abc gives name
        // "abc".
        String text = new StringBuilder(message).append(value).append('"').toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwUnsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Type 27 rejects every frame; any other type uses the identifier test below.
        switch (this.type) {
            case 27:
                return false;
            default:
                // Accepts every frame except attached pictures ("PIC" in v2, "APIC" otherwise)
                return majorVersion == 2 ? id0 != 80 || id1 != 73 || id2 != 67 : id0 != 65 || id1 != 80 || id2 != 73 || id3 != 67;
        }
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Type 12 wraps the Clock in a new DefaultAnalyticsCollector; any other type treats the
        // input as a Label.
        switch (this.type) {
            case 12:
                return new DefaultAnalyticsCollector((Clock) obj);
            default:
                Label label = (Label) obj;
                int i = Format.V;
                // Joins the Label's a and b fields with ": ", so a = "x" and b = "y" give "x: y".
                return label.a + ": " + label.b;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).x();
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked or not,
     * escapes with no throws clause needed at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
