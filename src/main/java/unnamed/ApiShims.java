package unnamed;

import android.app.Notification;
import android.app.Person;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.squareup.moshi.JsonDataException;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.TimeConversions;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import kotlin.NoWhenBranchMatchedException;

/**
 * Static helpers that cast or convert platform types, plus throw helpers that append arguments to
 * a message prefix. An instance also serves as four unrelated single-method callbacks.
 */
public final class ApiShims implements Consumer, LoudnessCodecController.LoudnessParameterUpdateListener, Function, Id3Decoder.FramePredicate {
    /**
     * Passing any other type throws ClassCastException.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static Person asPerson(Object obj) {
        return (Person) obj;
    }

    /**
     * Bitmap.Config.HARDWARE exists only from API level 26.
     */
    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    /**
     * Converts the desugared j$.time value to java.time before calling the platform factory. The
     * int is passed through unchanged.
     */
    public static Notification.Metric.TimeDifference pausedStopwatchDifference(Duration duration, int i) {
        return Notification.Metric.TimeDifference.forPausedStopwatch(TimeConversions.convert(duration), i);
    }

    public static Notification.Metric.TimeDifference pausedTimerDifference(Duration duration, int i) {
        return Notification.Metric.TimeDifference.forPausedTimer(TimeConversions.convert(duration), i);
    }

    public static Notification.Metric.TimeDifference stopwatchDifference(Instant instant, int i) {
        return Notification.Metric.TimeDifference.forStopwatch(TimeConversions.convert(instant), i);
    }

    public static Notification.Metric.TimeDifference timerDifference(Instant instant, int i) {
        return Notification.Metric.TimeDifference.forTimer(TimeConversions.convert(instant), i);
    }

    /**
     * IOException is checked, so it escapes through rethrow without a throws clause.
     */
    public static void throwIOException(Object obj, String str) {
        try {
            // The message is str followed by obj. For example, ("Bad size: ", 42) gives "Bad size:
            // 42".
            throw new IOException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same message rule as above. These helpers always throw and never return normally.
     */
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
     * The four values are appended in order with no separators.
     */
    public static void throwIllegalStateJoined(String str, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(str).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message);
    }

    public static void throwJsonData(String str) {
        throw new JsonDataException(str);
    }

    public static void throwJsonDataAtPath(String str, Object value, Object path) {
        // For example, ("Expected a string but was ", 5, "$.id") gives "Expected a string but was
        // 5 at path $.id".
        String message = new StringBuilder(str).append(value).append(" at path ").append(path).toString();
        throw new JsonDataException(message);
    }

    /**
     * Appends to the caller's builder, so that builder is left modified.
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

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return ImmutableList.j(Lists.b(((MediaPeriod) obj).t().b, new TrackGroupMapper()));
    }

    // Accepts COMM and MLLT frames (only the first three id bytes are checked for ID3 v2.2).
    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // i is the major version, and i2 to i5 are the id bytes as character codes. 67,79,77 is
        // "COM" and 77,76,76 is "MLL". The fourth byte must be 77 or 84 unless the version is 2.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
