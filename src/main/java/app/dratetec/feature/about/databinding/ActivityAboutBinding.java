/*
 * Holds the about screen's views: app bar, toolbar, tabs and pager under a coordinator layout
 * root. There is no inflate method. The constructor stores views that were already found, and
 * getRoot returns the coordinator layout.
 */
package app.dratetec.feature.about.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_about.xml.
 */
public final class ActivityAboutBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    /**
     * Stores each argument as given, without checking for null.
     */
    public ActivityAboutBinding(CoordinatorLayout rootView, AppBarLayout appBar, ViewPager2 pager, TabLayout tabLayout,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
