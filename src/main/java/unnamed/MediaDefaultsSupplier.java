/*
 * Guava Supplier whose kind picks one of four values computed on each get: a boolean from the SDK
 * level and a property lookup, a random Base64 string, a new DefaultLoadControl, or an Integer
 * parsed from a property lookup. Any other kind throws IllegalStateException.
 */
package unnamed;

import android.os.Build;
import android.util.Base64;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.primitives.Ints;

import j$.util.Objects;

public final class MediaDefaultsSupplier implements Supplier {
    public final byte kind;

    public MediaDefaultsSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                {
                    Supplier supplier = AudioTrackAudioOutputProvider.k;
                    // True only above SDK 37 and when Util.K returns exactly "false";
                    // Objects.equals treats null as no match.
                    return Build.VERSION.SDK_INT > 37
                            && Objects.equals(Util.K("persist.audio.compressed_offload_implicit_aac"), "false");
                }
            case 1:
                {
                    byte[] bArr = new byte[12];
                    DefaultPlaybackSessionManager.i.nextBytes(bArr);
                    // Flag 10 is URL_SAFE|NO_WRAP, so the 12 bytes encode to exactly 16 characters
                    // with no padding or newline.
                    return Base64.encodeToString(bArr, 10);
                }
            case 2:
                return new DefaultLoadControl();
            case 3:
                {
                    Supplier supplier = MediaCodecInfo.m;
                    // Ints.tryParse yields null rather than throwing when the text is not an
                    // integer.
                    return Ints.tryParse(Strings.c(Util.K("ro.vendor.api_level")));
                }
            default:
                throw new IllegalStateException();
        }
    }
}
