package unnamed;

import android.os.Bundle;

import app.dratetec.LogoutClickListener;
import app.dratetec.MainActivity;
import app.dratetec.MainActivityKt;
import app.dratetec.R$drawable;
import app.dratetec.R$string;
import app.dratetec.core.data.repository.DratetecAccount;

import com.google.android.material.R$attr;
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
 * Builds the drawer for one account. It adds a fixed list of 21 entries to the slider, then
 * applies savedInstanceState.
 */
public final class DrawerConfigurator implements Function1 {
    public final Bundle savedInstanceState;
    public final MainActivity activity;
    public final long accountId;
    public final DratetecAccount account;

    public DrawerConfigurator(Bundle bundle, MainActivity mainActivity, long j, DratetecAccount dratetecAccount) {
        this.savedInstanceState = bundle;
        this.activity = mainActivity;
        this.accountId = j;
        this.account = dratetecAccount;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MaterialDrawerSliderView slider = (MaterialDrawerSliderView) obj;
        MainActivity mainActivity = this.activity;
        long id = this.accountId;
        slider.getItemAdapter().c();
        slider.setTintStatusBar(true);

        PrimaryDrawerItem notificationsItem = new PrimaryDrawerItem();
        notificationsItem.c = false;
        notificationsItem.l = true;
        NameableKt.a(notificationsItem, R$string.title_notifications);
        IconicsExtensionKt.a(notificationsItem, GoogleMaterial.Icon.gmd_notifications);
        // The byte given to DrawerItemClickHandler picks what an entry opens. Entries use 0 to 16,
        // each value once; logout uses its own listener instead.
        MainActivityKt.onDrawerItemClick(notificationsItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 0));

        PrimaryDrawerItem localItem = new PrimaryDrawerItem();
        localItem.c = false;
        localItem.l = true;
        NameableKt.a(localItem, R$string.title_public_local);
        IconableKt.a(localItem, R$drawable.ic_local_24dp);
        MainActivityKt.onDrawerItemClick(localItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 8));

        PrimaryDrawerItem federatedItem = new PrimaryDrawerItem();
        federatedItem.c = false;
        federatedItem.l = true;
        NameableKt.a(federatedItem, R$string.title_public_federated);
        IconableKt.a(federatedItem, app.dratetec.core.designsystem.R$drawable.ic_public_24dp);
        MainActivityKt.onDrawerItemClick(federatedItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 9));

        PrimaryDrawerItem directMessagesItem = new PrimaryDrawerItem();
        directMessagesItem.c = false;
        directMessagesItem.l = true;
        NameableKt.a(directMessagesItem, R$string.title_direct_messages);
        IconableKt.a(directMessagesItem, app.dratetec.core.ui.R$drawable.ic_reblog_direct_24dp);
        MainActivityKt.onDrawerItemClick(directMessagesItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 10));

        PrimaryDrawerItem bookmarksItem = new PrimaryDrawerItem();
        bookmarksItem.c = false;
        bookmarksItem.l = true;
        NameableKt.a(bookmarksItem, R$string.action_view_bookmarks);
        IconicsExtensionKt.a(bookmarksItem, GoogleMaterial.Icon.gmd_bookmark);
        MainActivityKt.onDrawerItemClick(bookmarksItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 11));

        PrimaryDrawerItem favouritesItem = new PrimaryDrawerItem();
        favouritesItem.c = false;
        favouritesItem.l = true;
        NameableKt.a(favouritesItem, R$string.action_view_favourites);
        favouritesItem.c = false;
        IconicsExtensionKt.a(favouritesItem, GoogleMaterial.Icon.gmd_star);
        MainActivityKt.onDrawerItemClick(favouritesItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 12));

        PrimaryDrawerItem trendingItem = new PrimaryDrawerItem();
        trendingItem.c = false;
        trendingItem.l = true;
        NameableKt.a(trendingItem, R$string.title_public_trending);
        IconicsExtensionKt.a(trendingItem, GoogleMaterial.Icon.gmd_trending_up);
        MainActivityKt.onDrawerItemClick(trendingItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 13));

        PrimaryDrawerItem hashtagsItem = new PrimaryDrawerItem();
        hashtagsItem.c = false;
        hashtagsItem.l = true;
        NameableKt.a(hashtagsItem, R$string.title_followed_hashtags);
        IconableKt.a(hashtagsItem, R$drawable.ic_hashtag);
        MainActivityKt.onDrawerItemClick(hashtagsItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 14));

        PrimaryDrawerItem followRequestsItem = new PrimaryDrawerItem();
        followRequestsItem.c = false;
        followRequestsItem.l = true;
        NameableKt.a(followRequestsItem, R$string.action_view_follow_requests);
        IconicsExtensionKt.a(followRequestsItem, GoogleMaterial.Icon.gmd_person_add);
        MainActivityKt.onDrawerItemClick(followRequestsItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 15));

        PrimaryDrawerItem suggestionsItem = new PrimaryDrawerItem();
        suggestionsItem.c = false;
        suggestionsItem.l = true;
        NameableKt.a(suggestionsItem, R$string.action_suggestions);
        IconicsExtensionKt.a(suggestionsItem, GoogleMaterial.Icon.gmd_explore);
        MainActivityKt.onDrawerItemClick(suggestionsItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 16));

        SectionDrawerItem listsSection = new SectionDrawerItem();
        // Only the lists section (15), announcements (14) and drafts (16) get an explicit a value,
        // and these three differ.
        listsSection.a = 15L;
        NameableKt.a(listsSection, app.dratetec.feature.lists.R$string.title_lists);

        PrimaryDrawerItem manageListsItem = new PrimaryDrawerItem();
        manageListsItem.c = false;
        manageListsItem.l = true;
        NameableKt.a(manageListsItem, R$string.manage_lists);
        // Held in a local because the manage-lists and preferences entries share this icon.
        GoogleMaterial.Icon settingsIcon = GoogleMaterial.Icon.gmd_settings;
        IconicsExtensionKt.a(manageListsItem, settingsIcon);
        MainActivityKt.onDrawerItemClick(manageListsItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 1));

        DividerDrawerItem firstDivider = new DividerDrawerItem();

        PrimaryDrawerItem draftsItem = new PrimaryDrawerItem();
        draftsItem.c = false;
        draftsItem.l = true;
        draftsItem.a = 16L;
        NameableKt.a(draftsItem, R$string.action_access_drafts);
        IconableKt.a(draftsItem, R$drawable.ic_notebook);
        // Badge showing the number of drafts
        String draftCount = String.valueOf(((Number) mainActivity.getViewModel().draftCount.getValue()).intValue());
        draftsItem.n = new StringHolder(draftCount);
        BadgeStyle draftsBadgeStyle = new BadgeStyle();
        // Colours are resolved from theme attributes on the root view, so the badge follows the
        // current theme. Text uses colorOnSecondaryContainer and background uses
        // colorSecondaryContainer.
        int draftsTextColor = MaterialColors.d(mainActivity.getBinding().rootView, R$attr.colorOnSecondaryContainer);
        ColorHolder draftsTextColorHolder = new ColorHolder();
        draftsTextColorHolder.a = draftsTextColor;
        draftsBadgeStyle.c = draftsTextColorHolder;
        int draftsBackgroundColor = MaterialColors.d(mainActivity.getBinding().rootView, R$attr.colorSecondaryContainer);
        ColorHolder draftsBackgroundColorHolder = new ColorHolder();
        draftsBackgroundColorHolder.a = draftsBackgroundColor;
        draftsBadgeStyle.b = draftsBackgroundColorHolder;
        draftsItem.o = draftsBadgeStyle;
        MainActivityKt.onDrawerItemClick(draftsItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 2));

        PrimaryDrawerItem announcementsItem = new PrimaryDrawerItem();
        announcementsItem.c = false;
        announcementsItem.l = true;
        announcementsItem.a = 14L;
        NameableKt.a(announcementsItem, R$string.title_announcements);
        IconableKt.a(announcementsItem, R$drawable.ic_bullhorn_24dp);
        MainActivityKt.onDrawerItemClick(announcementsItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 3));
        // Announcements gets the same badge colours as drafts but no badge text here.
        BadgeStyle announcementsBadgeStyle = new BadgeStyle();
        int announcementsTextColor = MaterialColors.d(mainActivity.getBinding().rootView, R$attr.colorOnSecondaryContainer);
        ColorHolder announcementsTextColorHolder = new ColorHolder();
        announcementsTextColorHolder.a = announcementsTextColor;
        announcementsBadgeStyle.c = announcementsTextColorHolder;
        int announcementsBackgroundColor = MaterialColors.d(mainActivity.getBinding().rootView, R$attr.colorSecondaryContainer);
        ColorHolder announcementsBackgroundColorHolder = new ColorHolder();
        announcementsBackgroundColorHolder.a = announcementsBackgroundColor;
        announcementsBadgeStyle.b = announcementsBackgroundColorHolder;
        announcementsItem.o = announcementsBadgeStyle;

        DividerDrawerItem secondDivider = new DividerDrawerItem();

        SecondaryDrawerItem accountPreferencesItem = new SecondaryDrawerItem();
        accountPreferencesItem.c = false;
        accountPreferencesItem.l = true;
        NameableKt.a(accountPreferencesItem, R$string.action_view_account_preferences);
        IconableKt.a(accountPreferencesItem, R$drawable.ic_account_settings);
        MainActivityKt.onDrawerItemClick(accountPreferencesItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 4));

        SecondaryDrawerItem preferencesItem = new SecondaryDrawerItem();
        preferencesItem.c = false;
        preferencesItem.l = true;
        NameableKt.a(preferencesItem, R$string.action_view_preferences);
        IconicsExtensionKt.a(preferencesItem, settingsIcon);
        MainActivityKt.onDrawerItemClick(preferencesItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 5));

        PrimaryDrawerItem editProfileItem = new PrimaryDrawerItem();
        editProfileItem.c = false;
        editProfileItem.l = true;
        NameableKt.a(editProfileItem, R$string.action_edit_profile);
        IconicsExtensionKt.a(editProfileItem, GoogleMaterial.Icon.gmd_person);
        MainActivityKt.onDrawerItemClick(editProfileItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 6));

        SecondaryDrawerItem aboutItem = new SecondaryDrawerItem();
        aboutItem.c = false;
        aboutItem.l = true;
        NameableKt.a(aboutItem, app.dratetec.feature.about.R$string.about_title_activity);
        IconicsExtensionKt.a(aboutItem, GoogleMaterial.Icon.gmd_info);
        MainActivityKt.onDrawerItemClick(aboutItem, new DrawerItemClickHandler(mainActivity, slider, id, (byte) 7));

        SecondaryDrawerItem logoutItem = new SecondaryDrawerItem();
        logoutItem.c = false;
        logoutItem.l = true;
        NameableKt.a(logoutItem, app.dratetec.core.ui.R$string.action_logout);
        IconableKt.a(logoutItem, R$drawable.ic_logout);
        // Logout goes through LogoutClickListener with the account rather than a
        // DrawerItemClickHandler, so it has no action byte.
        MainActivityKt.onDrawerItemClick(logoutItem, new LogoutClickListener(mainActivity, this.account));

        // Array order is drawer order. The section header and both dividers are placed only by
        // their position here.
        IDrawerItem[] items = {notificationsItem, localItem, federatedItem, directMessagesItem, bookmarksItem,
                favouritesItem, trendingItem, hashtagsItem, followRequestsItem, suggestionsItem, listsSection,
                manageListsItem, firstDivider, draftsItem, announcementsItem, secondDivider, accountPreferencesItem,
                preferencesItem, editProfileItem, aboutItem, logoutItem};
        // 21 matches the array length. If an entry is added without raising this count, copyOf
        // drops the extra items; a count larger than the array pads it with nulls.
        slider.getItemAdapter().a(Arrays.copyOf(items, 21));
        // Applied only after all items are added.
        slider.setSavedInstance(this.savedInstanceState);
        return Unit.INSTANCE;
    }
}
