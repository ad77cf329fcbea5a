/*
 * Carries one boolean that is delivered to each Player.Listener in a ListenerSet by calling the
 * listener's e method with it.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayWhenReadyEvent implements ListenerSet.Event {

    public final boolean playWhenReadyChangeReason;

    public PlayWhenReadyEvent(boolean playWhenReadyChangeReason)
    {

        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
    }

    @Override
    public final void invoke(Object obj) {
        boolean playWhenReadyChangeReason = this.playWhenReadyChangeReason;
        ((Player.Listener) obj).e(playWhenReadyChangeReason);
    }
}
