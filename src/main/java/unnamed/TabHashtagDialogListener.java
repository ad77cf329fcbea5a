/*
 * Applies the hashtags typed into the tab dialog to the activity's tab list, either by appending a
 * new hashtag tab or by merging the tags into an existing one. After the list and adapter are
 * updated, it recomputes the available tabs and saves the tabs, in that order.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.dratetec.TabPreferenceActivity;
import app.dratetec.TabViewData;
import app.dratetec.adapter.TabAdapter;
import app.dratetec.core.model.Timeline;
import app.dratetec.core.navigation.NavigationKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TabHashtagDialogListener implements DialogInterface.OnClickListener {
    public final TabPreferenceActivity activity;
    public final AppCompatEditText editText;
    public final Timeline.Hashtags hashtags;
    public final int position;

    public TabHashtagDialogListener(TabPreferenceActivity activity, AppCompatEditText editText, Timeline.Hashtags hashtags, int position) {
        this.activity = activity;
        this.editText = editText;
        this.hashtags = hashtags;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TabPreferenceActivity activity = this.activity;
        int tag = TabPreferenceActivity.$stable;

        Editable text = editText.getText();

        // The raw editor text is turned into a tag list by the activity, and both branches
        // normalise the tags again before storing them.
        List tags = activity.parseTags(text);

        Timeline.Hashtags hashtags = this.hashtags;
        TabAdapter mTabAdapter;

        // A null hashtags value means the dialog was opened to add a tab; otherwise it edits the
        // tab at position.
        if (hashtags == null) {
            // New hashtag tab
            TabViewData tabData = TabViewData.Companion.from(NavigationKt.getDratetecAccountId(activity.getIntent()),
                    new Timeline.Hashtags(TabPreferenceActivity.normalizeTags(tags)));

            ArrayList tabList = activity.tabs;
            ( tabList == null ? null : tabList).add(tabData);

            RecyclerView.Adapter mAdapter = activity.tabsAdapter;
            (mAdapter == null ? null : mAdapter).i((tabList == null ? null : tabList).size() - 1);

        } else {
            // Add the entered tags to the existing hashtag tab
            ArrayList tabList = activity.tabs;
            if (tabList == null) tabList = null;

            int index = position;

            // position must be a valid index into tabs; it is used to read the old tab and to
            // write its replacement.
            TabViewData oldData = (TabViewData) tabList.get(index);

            // The existing tags are combined with the new ones through CollectionsKt.E before
            // normalising, and the tab is rebuilt with withTimeline and hashtags.copy rather than
            // being mutated in place.
            tabList.set(index, TabViewData.withTimeline(oldData, hashtags.copy(
                    TabPreferenceActivity.normalizeTags(CollectionsKt.E(hashtags.getTags(), tags)))));

            mTabAdapter = activity.tabsAdapter;
            if (mTabAdapter == null) mTabAdapter = null;
            mTabAdapter.g(index);
        }

        // Both branches end here, so every confirmation refreshes the available tabs and persists
        // the whole list.
        activity.updateAvailableTabs();
        activity.saveTabs();
    }
}
