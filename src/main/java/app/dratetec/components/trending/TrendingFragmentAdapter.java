/*
 * ViewPager2 adapter for the trending screen. It has three pages: trending tags, trending links,
 * and a timeline of trending statuses.
 */
package app.dratetec.components.trending;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.dratetec.components.timeline.TimelineFragment;
import app.dratetec.core.network.model.TimelineKind;

public final class TrendingFragmentAdapter extends FragmentStateAdapter {

    public final FragmentActivity fragmentActivity;

    public TrendingFragmentAdapter(@NonNull FragmentActivity fragment) {
        // fragment.T is passed where FragmentStateAdapter expects a Lifecycle, and the activity's
        // own fragment manager hosts the pages.
        super(fragment.getSupportFragmentManager(), fragment.T);

        this.fragmentActivity = fragment;
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment; a larger count would reach the default branch
        // and throw.
        return 3;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call builds a new fragment; FragmentStateAdapter keeps and restores the created
        // instances itself.
        switch (position) {
            case 0:
                return new TrendingTagsFragment();
            case 1:
                return new TrendingLinksFragment();
            case 2:
                return TimelineFragment.Companion.newInstance(TimelineFragment.Companion, TimelineKind.TrendingStatuses.INSTANCE);
            default:
                throw new IllegalStateException();
        }
    }
}
