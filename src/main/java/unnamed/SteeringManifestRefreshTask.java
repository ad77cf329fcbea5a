/*
 * A Runnable that calls b() on a stored SteeringManifestTracker. Both kind branches make the same
 * call, so the kind does not change what it does.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.contentsteering.SteeringManifestTracker;

public final class SteeringManifestRefreshTask implements Runnable {
    public final byte kind;
    public final SteeringManifestTracker tracker;

    public SteeringManifestRefreshTask(final SteeringManifestTracker tracker, final byte kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        // The tracker is fixed at construction, so every run acts on that same instance.
        final SteeringManifestTracker tracker = this.tracker;
        switch (kind) {
            case 0: {
                tracker.b();
                break;
            }
            default: {
                tracker.b();
                break;
            }
        }
    }
}
