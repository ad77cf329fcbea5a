/*
 * Provides several media orderings through a single Comparator, selected by the kind byte and
 * applied to argument types that must match that kind. Integers sort by descending set-bit count,
 * or with -1 first and the rest ascending. Formats sort by descending k, base URLs by c and then
 * b, playlist attributes by a, and WebVTT cues by ascending b.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import com.google.common.collect.Ordering;

import java.util.Comparator;

/**
 * Sorting delegates.
 */
public final class MediaSortComparator implements Comparator {

    public final byte kind;

    public MediaSortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0: {
                Integer first = (Integer) left;
                Integer second = (Integer) right;
                // Swapping the operands orders integers with more set bits first: compare(3, 4)
                // gives 1 - 2 = -1, so 3 (two bits) sorts before 4 (one bit).
                return Integer.bitCount(second) - Integer.bitCount(first);
            }
            case 1:  {
                Format firstFormat = (Format) left;
                Format secondFormat = (Format) right;
                // The arguments are swapped, so the format with the larger k comes first.
                return Integer.compare(secondFormat.k, firstFormat.k);
            }
            case 2:  {
                BaseUrl firstUrl = (BaseUrl) left;
                BaseUrl secondUrl = (BaseUrl) right;

                // c decides the order first, and b's natural ordering only breaks ties between
                // equal c values.
                int i1 = Integer.compare(firstUrl.c, secondUrl.c);

                return i1 == 0 ? firstUrl.b.compareTo(secondUrl.b) : i1;
            }
            case 3: {
                Integer first = (Integer) left;
                Integer second = (Integer) right;
                Ordering ordering = DefaultTrackSelector.k;
                {
                    byte b;

                    // -1 sorts before every other value
                    if (first.intValue() == -1) {
                        if (second.intValue() == -1) b = 0;
                        else b = -1;
                        return b;
                    } else if (second.intValue() == -1) return 1;
                    else return first.intValue() - second.intValue();
                }
            }
            case 4: {
                HlsMediaPlaylist.ClientDefinedAttribute firstAttribute = (HlsMediaPlaylist.ClientDefinedAttribute) left;
                HlsMediaPlaylist.ClientDefinedAttribute secondAttribute = (HlsMediaPlaylist.ClientDefinedAttribute) right;
                {
                    return firstAttribute.a.compareTo(secondAttribute.a);
                }
            }
            default: {
                WebvttCueInfo firstCue = (WebvttCueInfo) left;
                WebvttCueInfo secondCue =  (WebvttCueInfo) right;
                // Cues with equal b compare as 0, so a stable sort keeps them in their existing
                // order.
                return Long.compare(firstCue.b, secondCue.b);
            }
        }

    }
}
