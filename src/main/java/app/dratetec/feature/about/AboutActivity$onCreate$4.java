package app.dratetec.feature.about;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the back handler's enabled state in step with the selected tab.
 */
public final class AboutActivity$onCreate$4 implements TabLayout.OnTabSelectedListener {
    public final AboutActivity activity;

    public AboutActivity$onCreate$4(AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty. Only onTabSelected changes the back handler's state.
     */
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    // The back handler is only active while a tab other than the first is selected
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.backPressedCallback.setEnabled(tab.getPosition() > AboutActivity.initialTabIndex);
    }
}
