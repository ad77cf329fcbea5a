/*
 * Click handling for the video viewer, with kind choosing the action. Kind 0 replaces the view
 * model's audio playback state with the toggled copy of its current value. Kind 1 calls t(false)
 * when the player exists and X() is true, and t(true) otherwise. Any other kind calls b() on the
 * player, and both player branches do nothing when the player is null.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.dratetec.AudioPlaybackState;
import app.dratetec.fragment.ViewVideoFragment;

/** Click handlers of the video viewer; {@code kind} selects the action. */
public final class ViewVideoClickListener implements View.OnClickListener {
    public final byte kind;
    public final ViewVideoFragment fragment;

    public ViewVideoClickListener(ViewVideoFragment viewVideoFragment, byte b) {
        this.kind = b;
        this.fragment = viewVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        ViewVideoFragment viewVideoFragment = this.fragment;
        switch (b) {
            case 0:
                int i = ViewVideoFragment.$stable;
                // The current value is cast to AudioPlaybackState and is assumed to be non-null; a
                // null value throws here.
                viewVideoFragment.getViewModel().setAudioPlaybackState(((AudioPlaybackState) viewVideoFragment.getViewModel().audioPlaybackState.getValue()).toggle());
                return;
            case 1:
                ExoPlayer exoPlayer = viewVideoFragment.player;
                // A null player also goes into this branch, but the inner null check then returns
                // without doing anything.
                if (exoPlayer == null || !((BasePlayer) exoPlayer).X()) {
                    ExoPlayer exoPlayer2 = viewVideoFragment.player;
                    if (exoPlayer2 != null) {
                        ((BasePlayer) exoPlayer2).t(true);
                        return;
                    }
                    return;
                }
                ExoPlayer exoPlayer3 = viewVideoFragment.player;
                if (exoPlayer3 != null) {
                    ((BasePlayer) exoPlayer3).t(false);
                    return;
                }
                return;
            default:
                // This reads the same player field as kind 1 but through the Player interface.
                Player player = viewVideoFragment.player;
                if (player != null) {
                    player.b();
                    return;
                }
                return;
        }
    }
}
