/*
 * Sets each tab's text for a tab layout mediator: the receiver is cast to the about page adapter,
 * and the tab at a given position takes the title of the entry at the same position in that
 * adapter's tabs list.
 */
package unnamed;

import app.dratetec.feature.about.AboutFragmentAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab configuration by kind: 0 titles each about tab from the adapter's tab list.
 */
public final class ListenerAdapter implements TabLayoutMediator.TabConfigurationStrategy {
    public final byte kind;
    public final Object receiver;

    public ListenerAdapter(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * The receiver is cast on every call, so it must be an AboutFragmentAdapter or the cast throws
     * ClassCastException.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((AboutFragmentAdapter.TabData) ((AboutFragmentAdapter) receiver).tabs.get(position)).title);
    }
}
