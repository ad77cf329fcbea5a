/*
 * Holds the main screen's views and builds them from the activity_main layout. inflate looks up
 * the slider, toolbar, tabs and pager by id, in that order, and stops at the first one that is
 * absent. If all four are present, the layout's own root is used for both rootView and
 * mainDrawerLayout. The caller therefore gets either a complete binding or an exception, never a
 * binding with a null view.
 */
package app.dratetec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.dratetec.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

/**
 * The main screen: the drawer layout, its slider, the toolbar, the tabs and their pager.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root, and the same object as mainDrawerLayout.
   */
  public final DrawerLayout rootView;

  public final MaterialDrawerSliderView mainDrawer;

  public final DrawerLayout mainDrawerLayout;

  public final MaterialToolbar mainToolbar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * inflate passes the same DrawerLayout as both rootView and mainDrawerLayout.
   */
  public ActivityMainBinding(DrawerLayout rootView, MaterialDrawerSliderView mainDrawer,
      DrawerLayout mainDrawerLayout, MaterialToolbar mainToolbar, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mainDrawer = mainDrawer;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainToolbar = mainToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with no parent and is not attached, so the caller must place the
   * returned root itself.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // id is reassigned before each lookup, so the failure message names the first missing view.
    int id = R.id.mainDrawer;
    MaterialDrawerSliderView mainDrawer = ViewBindings.findChildViewById(root, id);
    if (mainDrawer != null) {
      id = R.id.mainToolbar;
      MaterialToolbar mainToolbar = ViewBindings.findChildViewById(root, id);
      if (mainToolbar != null) {
        id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
        if (tabLayout != null) {
          id = R.id.viewPager;
          ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
          if (viewPager != null) {
            // The root is cast rather than looked up, so the layout's top element must be a
            // DrawerLayout or this throws ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) root;
            return new ActivityMainBinding(drawerLayout, mainDrawer, drawerLayout, mainToolbar, tabLayout, viewPager);
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, a missing tabLayout leaves id at
    // R.id.tabLayout, and the message gives that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
