/*
 * Supplies the about screen's six pages in a fixed order, each a TabData pairing a title string id
 * with a factory. The list is built once in the constructor. createFragment looks up a position in
 * it and runs that tab's factory, and getItemCount reports its size, 6. Tabs 0 and 4 receive the
 * account id through ParamFragmentFactory; the others use ComponentFactory with a different byte
 * each.
 */
package app.dratetec.feature.about;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;

import unnamed.ApiShims;
import unnamed.ComponentFactory;
import unnamed.ParamFragmentFactory;

public final class AboutFragmentAdapter extends FragmentStateAdapter {
    public final AboutActivity activity;

    public final ListBuilder tabs;

    public AboutFragmentAdapter(AboutActivity activity, long accountId) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        this.activity = activity;
        ListBuilder builder = (ListBuilder) CollectionsKt.createListBuilder();
        builder.add(new TabData(R$string.about_title_activity, new ParamFragmentFactory(accountId, (byte) 0)));
        builder.add(new TabData(R$string.title_licenses, new ComponentFactory((byte) 0)));
        builder.add(new TabData(R$string.about_privacy_policy, new ComponentFactory((byte) 1)));
        builder.add(new TabData(R$string.about_notifications, new ComponentFactory((byte) 2)));
        builder.add(new TabData(R$string.about_database, new ParamFragmentFactory(accountId, (byte) 1)));
        builder.add(new TabData(R$string.about_workers, new ComponentFactory((byte) 3)));
        // build closes the builder, so no tab can be added after construction.
        tabs = (ListBuilder) CollectionsKt.build(builder);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        // A missing tab, or a factory that returns null, ends in ApiShims.throwNoWhenBranch().
        TabData tab = (TabData) CollectionsKt.getOrNull(tabs, position);
        if (tab != null) {
            Fragment fragment = (Fragment) tab.createFragment.invoke();
            if (fragment != null) {
                return fragment;
            }
        }
        ApiShims.throwNoWhenBranch();
        return null;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return tabs.size();
    }

    public static final class TabData {
        /**
         * Invoked on every createFragment call for this tab's position.
         */
        public final Function0 createFragment;
        public final int title;

        public TabData(int title, Function0 createFragment) {
            this.title = title;
            this.createFragment = createFragment;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                // Equal only when both the title id and the factory are equal.
                return (other instanceof TabData) && title == ((TabData) other).title && createFragment.equals(((TabData) other).createFragment);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The title times 31 plus the factory's hash; for example, title 2 and factory hash 5
            // give 67. It uses the same two fields as equals.
            return this.createFragment.hashCode() + (this.title * 31);
        }

        @Override
        public final String toString() {
            return "TabData(title=" + this.title + ", createFragment=" + this.createFragment + ")";
        }
    }
}
