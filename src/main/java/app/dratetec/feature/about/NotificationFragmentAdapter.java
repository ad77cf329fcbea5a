package app.dratetec.feature.about;

import androidx.fragment.app.Fragment;

import app.dratetec.core.activity.CustomFragmentStateAdapter;

/**
 * Pages for NotificationFragment, built from that fragment's child fragment manager and lifecycle.
 */
public final class NotificationFragmentAdapter extends CustomFragmentStateAdapter {
    public final NotificationFragment fragment;

    public NotificationFragmentAdapter(NotificationFragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        // Fixed count: the adapter always reports exactly two pages.
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Page 0 shows the details, page 1 the log.
        return position == 0 ? new NotificationDetailsFragment() : new NotificationLogFragment();
    }
}
