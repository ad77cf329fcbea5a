/*
 * Translates platform audio focus changes into calls on a media3 AudioFocusManager. Each
 * recognised change type sends a command to the manager's player control when one is set and calls
 * the manager's b method with a code, while unknown types are only logged.
 */
package unnamed;

import android.media.AudioManager;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.audio.AudioFocusManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager audioManager;

    public AudioFocusListener(final AudioFocusManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public void onAudioFocusChange(final int n) {
        AudioFocusManager.PlayerControl control;
        switch (n) {
            default:
                LogHelpers.warn("Unknown focus change type: ", n);
                return;
            case -3:
            case -2:
                // Transient loss with ducking (-3) takes the same path as plain transient loss
                // (-2) only when the manager's d attributes are non-null and their a field equals
                // 1; otherwise it passes 4 to b and sends no player command.
                if (n != -2) {
                    final AudioAttributes attributes = audioManager.d;
                    if (attributes == null || attributes.a != 1) {
                        this.audioManager.b(4);
                        return;
                    }
                }
                control = audioManager.c;
                if(control != null) {
                    control.executePlayerCommand(0);
                }
                this.audioManager.b(3);
                return;
            // Permanent loss sends -1 to the player control before a() and b(1) run, while gain
            // below calls b(2) before sending 1.
            case -1:
                control = this.audioManager.c;
                if(control != null) {
                    control.executePlayerCommand(-1);
                }
                this.audioManager.a();
                this.audioManager.b(1);
                return;
            case 1:
                this.audioManager.b(2);
                control = this.audioManager.c;
                if(control != null) {
                    control.executePlayerCommand(1);
                }
                return;
        }
    }
}
