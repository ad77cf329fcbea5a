/*
 * Defers creation of a TimelineFragment for a fixed id and timeline behind a Function0, so callers
 * get the fragment only when they invoke it.
 */
package unnamed;

import app.dratetec.components.timeline.TimelineFragment;
import app.dratetec.core.model.Timeline;

import kotlin.jvm.functions.Function0;

public final class TimelineFragmentSupplier implements Function0 {
    public final byte kind ;

    /**
     * The id and timeline are passed unchanged to the fragment factory on every invoke.
     */
    public final long id;

    public final Timeline timeline;

    public TimelineFragmentSupplier(long id, Timeline timeline, byte kind) {
        this.kind = kind;
        this.id = id;
        this.timeline = timeline;
    }

    @Override
    public final Object invoke() {
        // Every kind value, 0 through 8 and any other alike, reaches the same newInstance call
        // with the stored id and timeline, so the fragment produced does not depend on kind.
        switch (this.kind) {
            case 0: {
                return TimelineFragment.Companion.newInstance(TimelineFragment.Companion, this.id, this.timeline);
            }
            case 1: {
                return TimelineFragment.Companion.newInstance(TimelineFragment.Companion, this.id, this.timeline);
            }
            case 2: {
                return TimelineFragment.Companion.newInstance(TimelineFragment.Companion, this.id, this.timeline);
            }
            case 3: {
                return TimelineFragment.Companion.newInstance(TimelineFragment.Companion, this.id, this.timeline);
            }
            case 4: {
                return TimelineFragment.Companion.newInstance(TimelineFragment.Companion, this.id, this.timeline);
            }
            case 5: {
                return TimelineFragment.Companion.newInstance(TimelineFragment.Companion, this.id, this.timeline);
            }
            case 6: {
                return TimelineFragment.Companion.newInstance(TimelineFragment.Companion, this.id, this.timeline);
            }
            case 7: {
                return TimelineFragment.Companion.newInstance(TimelineFragment.Companion, this.id, this.timeline);
            }
            case 8: {
                return TimelineFragment.Companion.newInstance(TimelineFragment.Companion, this.id, this.timeline);
            }
            default: {
                return TimelineFragment.Companion.newInstance(TimelineFragment.Companion, this.id, this.timeline);
            }
        }
    }
}
