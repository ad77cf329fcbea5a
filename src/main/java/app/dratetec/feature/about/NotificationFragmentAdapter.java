package app.dratetec.feature.about;

import app.dratetec.core.activity.CustomFragmentStateAdapter;

/**
 * Pages for NotificationFragment, built from that fragment's L() and Z values.
 */
public final class NotificationFragmentAdapter extends CustomFragmentStateAdapter {
    public final NotificationFragment fragment;

    public NotificationFragmentAdapter(NotificationFragment fragment) {
        super(fragment.L(), fragment.Z);
        this.fragment = fragment;
    }

    @Override
    public final int c() {
        // Fixed count: the adapter always reports exactly two pages.
        return 2;
    }
}
