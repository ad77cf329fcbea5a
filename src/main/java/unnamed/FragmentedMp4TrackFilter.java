/*
 * Serves FragmentedMp4Extractor in two roles. As a Guava Function it filters tracks, returning
 * null for a null track, or for any track whose g field makes CodecSpecificDataUtil.f return true
 * while bit 2048 of the extractor's b flags is set, and returning the track unchanged otherwise.
 * As a ReorderingBufferQueue output consumer it passes each timestamp and byte buffer to CeaUtil.a
 * along with the extractor's K.
 */
package unnamed;

import androidx.media3.common.util.CodecSpecificDataUtil;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;

public final class FragmentedMp4TrackFilter implements Function, ReorderingBufferQueue.OutputConsumer {
    public final FragmentedMp4Extractor extractor;

    public FragmentedMp4TrackFilter(FragmentedMp4Extractor fragmentedMp4Extractor) {
        this.extractor = fragmentedMp4Extractor;
    }

    @Override
    public final Object apply(Object obj) {
        FragmentedMp4Extractor fragmentedMp4Extractor = this.extractor;
        Track track = (Track) obj;
        // Clearing bit 2048 of the flags turns off the codec check, so every non-null track is
        // kept.
        if (track == null || ((fragmentedMp4Extractor.b & 2048) != 0 && CodecSpecificDataUtil.f(track.g))) {
            return null;
        }
        return track;
    }

    @Override
    public final void b(long j, ParsableByteArray parsableByteArray) {
        byte[] bs = FragmentedMp4Extractor.P;
        // The timestamp and buffer arrive from the reordering queue and go straight to CeaUtil.a
        // together with the extractor's K.
        CeaUtil.a(j, parsableByteArray, this.extractor.K);
    }
}
