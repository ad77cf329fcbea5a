/*
 * Each network type the observer reports is passed straight to the meter as an override, with no
 * filtering or mapping in between.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

/**
 * Stores the bandwidth meter and forwards network type changes to it.
 */
public final class NetworkBandwidthListener implements NetworkTypeObserver.Listener {
    public final DefaultBandwidthMeter bandwidthMeter;

    public NetworkBandwidthListener(DefaultBandwidthMeter defaultBandwidthMeter) {
        this.bandwidthMeter = defaultBandwidthMeter;
    }

    @Override
    public void onNetworkTypeChanged(int networkType) {
        // Runs on the thread that delivers the observer's callback; nothing here switches threads.
        bandwidthMeter.setNetworkTypeOverride(networkType);
    }
}
