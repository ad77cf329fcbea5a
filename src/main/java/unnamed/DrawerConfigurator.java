/*
 * Function1 callback that fills a MaterialDrawerSliderView: invoke empties its adapter, builds a
 * section, two dividers and five clickable entries, and adds them in display order. Every
 * clickable entry gets a DrawerItemClickHandler built from the same activity, slider and account
 * id, and these handlers differ only by a byte code. The drafts badge takes its text from the view
 * model's draft count and its colours from theme attributes, both read at the moment invoke runs.
 */
package unnamed;

import android.os.Bundle;

import app.dratetec.MainActivity;
import app.dratetec.MainActivityKt;
import app.dratetec.R;
import app.dratetec.core.data.repository.DratetecAccount;

import com.google.android.material.color.MaterialColors;
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.iconics.IconicsExtensionKt;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IconableKt;
import com.mikepenz.materialdrawer.model.interfaces.NameableKt;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the drawer for one account. It adds a fixed list of 8 entries to the slider, then
 * applies savedInstanceState.
 */
public final class DrawerConfigurator implements Function1 {
    public final Bundle savedInstanceState;
    public final MainActivity activity;
    /**
     * Account id handed unchanged to each click handler.
     */
    public final long accountId;
    public final DratetecAccount account;

    public DrawerConfigurator(Bundle savedInstanceState, MainActivity activity, long accountId, DratetecAccount account) {
        this.savedInstanceState = savedInstanceState;
        this.activity = activity;
        this.accountId = accountId;
        this.account = account;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be the slider; anything else fails here with a ClassCastException.
        MaterialDrawerSliderView slider = (MaterialDrawerSliderView) obj;
        MainActivity mainActivity = this.activity;
        long id = this.accountId;
        // Clearing first makes a second invocation rebuild the list instead of appending a second
        // copy of every entry.
        slider.getItemAdapter().clear();
        slider.setTintStatusBar(true);

        SectionDrawerItem listsSection = new SectionDrawerItem();
        // Only the lists section (15) and drafts (16) get an explicit identifier, and these two
        // differ.
        listsSection.setIdentifier(15L);
        NameableKt.setNameRes(listsSection, R.string.title_lists);

        // Every clickable entry is made non-selectable and icon-tinted in the same way.
        PrimaryDrawerItem manageListsItem = new PrimaryDrawerItem();
        manageListsItem.setSelectable(false);
        manageListsItem.setIconTinted(true);
        NameableKt.setNameRes(manageListsItem, R.string.manage_lists);
        // Kept in a local because the general preferences entry reuses the same icon.
        GoogleMaterial.Icon settingsIcon = GoogleMaterial.Icon.gmd_settings;
        IconicsExtensionKt.setIconicsIcon(manageListsItem, settingsIcon);
        // The byte codes in use are 1, 2, 4, 5 and 7, one per entry; they are the only thing that
        // tells these handlers apart.
        MainActivityKt.onDrawerItemClick(manageListsItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 1));

        // The section header and both dividers get no click handler.
        DividerDrawerItem firstDivider = new DividerDrawerItem();

        PrimaryDrawerItem draftsItem = new PrimaryDrawerItem();
        draftsItem.setSelectable(false);
        draftsItem.setIconTinted(true);
        draftsItem.setIdentifier(16L);
        NameableKt.setNameRes(draftsItem, R.string.action_access_drafts);
        IconableKt.setIconRes(draftsItem, R.drawable.ic_notebook);
        // Badge showing the number of drafts
        String draftCount = String.valueOf(((Number) mainActivity.getViewModel().draftCount.getValue()).intValue());
        draftsItem.setBadge(new StringHolder(draftCount));
        BadgeStyle draftsBadgeStyle = new BadgeStyle();
        // Text and background colours are resolved from theme attributes against the binding's
        // root view, so the badge matches the theme in effect when the drawer is built.
        int draftsTextColor = MaterialColors.getColor(mainActivity.getBinding().rootView, com.google.android.material.R.attr.colorOnSecondaryContainer);
        ColorHolder draftsTextColorHolder = ColorHolder.Companion.fromColor(draftsTextColor);
        draftsBadgeStyle.setTextColor(draftsTextColorHolder);
        int draftsBackgroundColor = MaterialColors.getColor(mainActivity.getBinding().rootView, com.google.android.material.R.attr.colorSecondaryContainer);
        ColorHolder draftsBackgroundColorHolder = ColorHolder.Companion.fromColor(draftsBackgroundColor);
        draftsBadgeStyle.setColor(draftsBackgroundColorHolder);
        draftsItem.setBadgeStyle(draftsBadgeStyle);
        MainActivityKt.onDrawerItemClick(draftsItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 2));

        DividerDrawerItem secondDivider = new DividerDrawerItem();

        // The last three entries are SecondaryDrawerItem, unlike the two PrimaryDrawerItem entries
        // above.
        SecondaryDrawerItem accountPreferencesItem = new SecondaryDrawerItem();
        accountPreferencesItem.setSelectable(false);
        accountPreferencesItem.setIconTinted(true);
        NameableKt.setNameRes(accountPreferencesItem, R.string.action_view_account_preferences);
        IconableKt.setIconRes(accountPreferencesItem, R.drawable.ic_account_settings);
        MainActivityKt.onDrawerItemClick(accountPreferencesItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 4));

        SecondaryDrawerItem preferencesItem = new SecondaryDrawerItem();
        preferencesItem.setSelectable(false);
        preferencesItem.setIconTinted(true);
        NameableKt.setNameRes(preferencesItem, R.string.action_view_preferences);
        IconicsExtensionKt.setIconicsIcon(preferencesItem, settingsIcon);
        MainActivityKt.onDrawerItemClick(preferencesItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 5));

        SecondaryDrawerItem aboutItem = new SecondaryDrawerItem();
        aboutItem.setSelectable(false);
        aboutItem.setIconTinted(true);
        NameableKt.setNameRes(aboutItem, R.string.about_title_activity);
        IconicsExtensionKt.setIconicsIcon(aboutItem, GoogleMaterial.Icon.gmd_info);
        MainActivityKt.onDrawerItemClick(aboutItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 7));

        // Array order is the order the entries appear in the drawer.
        IDrawerItem[] items = {listsSection, manageListsItem, firstDivider, draftsItem, secondDivider,
                accountPreferencesItem, preferencesItem, aboutItem};
        // 8 matches the array length. If an entry is added without raising this count, copyOf
        // drops the extra items; a count larger than the array pads it with nulls.
        slider.getItemAdapter().add(Arrays.copyOf(items, 8));
        // Saved state is applied only after the new entries are in the adapter, so it is matched
        // against the final list.
        slider.setSavedInstance(this.savedInstanceState);
        // Function1 needs a return value; Unit.INSTANCE stands for none.
        return Unit.INSTANCE;
    }
}
