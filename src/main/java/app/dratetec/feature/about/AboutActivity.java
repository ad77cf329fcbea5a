/*
 * Builds the about screen: a toolbar showing the launcher icon, and a ViewPager2 with tabs whose
 * pages come from AboutFragmentAdapter. The view binding and the account id are lazy and are first
 * resolved inside onCreate. A tab listener enables backPressedCallback whenever a tab after the
 * first is selected. The callback moves the pager back to tab 0, so back first returns to the
 * first tab and only then leaves the screen.
 */
package app.dratetec.feature.about;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewGroupCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.dratetec.core.designsystem.R;
import app.dratetec.core.ui.appbar.FadeChildScrollEffect;
import app.dratetec.core.ui.extensions.ViewExtensionsKt;
import app.dratetec.core.ui.extensions.ViewPager2ExtensionsKt;
import app.dratetec.feature.about.databinding.ActivityAboutBinding;

import com.bumptech.glide.request.target.FixedSizeDrawable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import unnamed.AccountIdProvider;
import unnamed.ListenerAdapter;

public final class AboutActivity extends Hilt_AboutActivity implements MenuProvider {
    /**
     * Uses mode NONE, which has no locking, so it must only be read on the main thread. Its value
     * is read as a Number and turned into the long account id given to the adapter.
     */
    public final Lazy accountId$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AccountIdProvider(this, (byte) 0));

    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ActivityAboutBinding>() {
        @Override
        public final ActivityAboutBinding invoke() {
            View root = AboutActivity.this.getLayoutInflater().inflate(R$layout.activity_about, null, false);
            int id = R$id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(root, id);
            if (appBar != null) {
                id = R$id.pager;
                ViewPager2 pager = ViewBindings.findChildViewById(root, id);
                if (pager != null) {
                    id = R$id.tab_layout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
                    if (tabLayout != null) {
                        id = R$id.toolbar;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
                        if (toolbar != null) {
                            return new ActivityAboutBinding((CoordinatorLayout) root, appBar, pager, tabLayout,
                                    toolbar);
                        }
                    }
                }
            }
            // The chain stops at the first missing view, and id holds that view's id. For example,
            // if appBar is found but pager is not, the message names pager.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
    });

    public final ActivityAboutBinding getBinding() {
        return (ActivityAboutBinding) binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, which is where Hilt_AboutActivity's context listener injects
        // the activity.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Makes insets dispatch to the root's children the same way on older API levels, so the
        // app bar and pager helpers below each receive insets.
        ViewGroupCompat.installCompatInsetsDispatch(getBinding().rootView);
        ViewExtensionsKt.applyAppBarInsets(getBinding().appBar);
        ViewExtensionsKt.applyPagerInsets(getBinding().pager);
        ViewExtensionsKt.addScrollEffect(getBinding().toolbar, FadeChildScrollEffect.INSTANCE);
        setContentView(getBinding().rootView);
        setSupportActionBar(getBinding().toolbar);
        {
            MaterialToolbar materialToolbar = getBinding().toolbar;
            // The launcher icon is wrapped in a square FixedSizeDrawable this many pixels on each
            // side; for example, 32 gives a 32 by 32 icon whatever the mipmap's own size.
            int dimensionPixelSize = materialToolbar.getResources().getDimensionPixelSize(R.dimen.avatar_toolbar_nav_icon_size);
            materialToolbar.setNavigationIcon(new FixedSizeDrawable(AppCompatResources.getDrawable(this, R.mipmap.ic_launcher), dimensionPixelSize, dimensionPixelSize));
        }
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setTitle(R$string.app_name);
            bar.setDisplayShowTitleEnabled(true);
        }
        addMenuProvider(this);
        AboutFragmentAdapter adapter = new AboutFragmentAdapter(this, ((Number) accountId$delegate.getValue()).longValue());
        // Keeps one page on each side of the current page created, besides the visible one.
        getBinding().pager.setOffscreenPageLimit(1);
        getBinding().pager.setAdapter(adapter);
        ViewPager2ExtensionsKt.configurePager(getBinding().pager);
        // attach keeps tab selection and pager position in step both ways; ListenerAdapter is
        // given the adapter to set up each tab.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().pager, new ListenerAdapter(adapter, (byte) 0)).attach();
        // The back callback starts disabled, and only this listener enables it when a later tab is
        // selected.
        getBinding().tabLayout.addOnTabSelectedListener(new AboutActivity$onCreate$4(this));
        // Registered with this activity as lifecycle owner, so the dispatcher drops it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    /**
     * The screen adds no menu items, so it handles none.
     */
    @Override // androidx.core.view.MenuProvider
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
    }

    @Override // androidx.core.view.MenuProvider
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

    // Returns to the first tab when back is pressed on any other tab
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override // androidx.activity.OnBackPressedCallback
        public final void handleOnBackPressed() {
            // The mediator then selects tab 0, and the tab listener disables this callback, so the
            // next back press leaves the screen.
            AboutActivity.this.getBinding().pager.setCurrentItem(initialTabIndex);
        }
    };
    /**
     * Used by both the tab listener and the back callback as the tab that back returns to.
     */
    public static final int initialTabIndex = 0;
}
