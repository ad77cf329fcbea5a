package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.ts.SeiReader;
import androidx.paging.PagingDataAdapter;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dratetec.R$string;
import app.dratetec.components.notifications.NotificationsFragment;
import app.dratetec.components.preference.PreferencesFragment;
import app.dratetec.components.report.adapter.ReportStatusesAdapter;
import app.dratetec.components.report.fragments.ReportStatusesFragment;
import app.dratetec.components.scheduled.ScheduledStatusFragment;
import app.dratetec.components.search.SearchActivity;
import app.dratetec.components.timeline.TimelineFragment;
import app.dratetec.components.timeline.TimelinePagingAdapter;
import app.dratetec.components.trending.TrendingActivity;
import app.dratetec.components.viewthread.ThreadAdapter;
import app.dratetec.components.viewthread.ViewThreadFragment;
import app.dratetec.core.data.model.IStatusViewData;
import app.dratetec.core.data.model.NotificationViewData;
import app.dratetec.core.data.model.StatusItemViewData;
import app.dratetec.core.ui.OnBookmarkClick;
import app.dratetec.core.ui.StatusControlView;
import app.dratetec.core.ui.taghandler.ComputeLeadingMarginWithTextSpanText;
import app.dratetec.core.ui.taghandler.Mark;
import app.dratetec.util.StatusProvider;

import at.connyduck.sparkbutton.SparkButton;
import at.connyduck.sparkbutton.SparkEventListener;

import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.ImmutableList;

import kotlin.collections.CollectionsKt;

/**
 * Implements several callback interfaces; {@code kind} selects the behaviour and
 * {@code target} is the object it acts on.
 */
public final class ListenerDispatcher implements ComputeLeadingMarginWithTextSpanText, Preference.SummaryProvider, StatusProvider, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, ReorderingBufferQueue.OutputConsumer, SparkEventListener, Consumer, StaticLayoutBuilderConfigurer {
    /**
     * Only getStatus, onConfigureTab and c switch on kind. Every other method casts target to one
     * fixed type.
     */
    public final byte kind;
    public final Object target;

    /**
     * target must match the cast the called method makes for this kind, or a ClassCastException is
     * thrown at call time.
     */
    public ListenerDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Kind 4 reads the report adapter, kind 12 the timeline adapter, and any other kind the thread
     * adapter.
     */
    @Override // app.dratetec.util.StatusProvider
    public final IStatusViewData getStatus(int i) {
        ThreadAdapter threadAdapter;
        ReportStatusesAdapter reportStatusesAdapter;
        TimelinePagingAdapter timelinePagingAdapter;
        byte kind = this.kind;
        StatusItemViewData statusItemViewData = null;
        Object obj = this.target;
        switch (kind) {
            case 4:
                ReportStatusesFragment reportStatusesFragment = (ReportStatusesFragment) obj;
                ReportStatusesAdapter reportStatusesAdapter2 = reportStatusesFragment.adapter;
                if (reportStatusesAdapter2 != null) {
                    reportStatusesAdapter = reportStatusesAdapter2;
                } else {
                    reportStatusesAdapter = null;
                }
                return (StatusItemViewData) CollectionsKt.u(i, reportStatusesAdapter.H());
            case 12:
                TimelineFragment timelineFragment = (TimelineFragment) obj;
                // A negative position returns null without touching the adapter.
                if (i < 0) {
                    TimelineFragment.Companion companion = TimelineFragment.Companion;
                } else {
                    PagingDataAdapter pagingDataAdapter = timelineFragment.adapter;
                    if (pagingDataAdapter == null) {
                        pagingDataAdapter = null;
                    }
                    // Positions at or past getItemCount() also return null. For example, with 5
                    // items, position 5 gives null.
                    if (i < pagingDataAdapter.getItemCount()) {
                        TimelinePagingAdapter timelinePagingAdapter2 = timelineFragment.adapter;
                        if (timelinePagingAdapter2 != null) {
                            timelinePagingAdapter = timelinePagingAdapter2;
                        } else {
                            timelinePagingAdapter = null;
                        }
                        statusItemViewData = (StatusItemViewData) timelinePagingAdapter.E(i);
                    }
                }
                return statusItemViewData;
            default:
                ViewThreadFragment viewThreadFragment = (ViewThreadFragment) obj;
                ThreadAdapter threadAdapter2 = viewThreadFragment.adapter;
                if (threadAdapter2 != null) {
                    threadAdapter = threadAdapter2;
                } else {
                    threadAdapter = null;
                }
                return (StatusItemViewData) CollectionsKt.u(i, threadAdapter.m.f);
        }
    }

    /**
     * Adds each cue batch to the list builder held in target.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((ImmutableList.Builder) this.target).d((CuesWithTiming) obj);
    }

    /**
     * The wording follows the X flag of the preference passed in. The strings are looked up
     * through the target's j.
     */
    @Override // androidx.preference.Preference.SummaryProvider
    public final CharSequence provideSummary(Preference preference) {
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) this.target;
        PreferencesFragment.Companion companion = PreferencesFragment.Companion;
        if (((SwitchPreferenceCompat) preference).X) {
            return switchPreferenceCompat.j.getString(R$string.pref_custom_tabs_true);
        }
        return switchPreferenceCompat.j.getString(R$string.pref_custom_tabs_false);
    }

    /**
     * The timestamp is in microseconds and is passed through unchanged.
     */
    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public final void consume(long presentationTimeUs, ParsableByteArray buffer) {
        CeaUtil.a(presentationTimeUs, buffer, ((SeiReader) this.target).b);
    }

    /**
     * Kind 6 labels the search tabs and any other kind labels the trending tabs. Both handle only
     * positions 0, 1 and 2.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 6:
                SearchActivity searchActivity = (SearchActivity) obj;
                int i2 = SearchActivity.classInitFlag;
                if (i == 0) {
                    tab.a(searchActivity.getString(R$string.title_posts));
                    return;
                } else if (i == 1) {
                    tab.a(searchActivity.getString(R$string.title_accounts));
                    return;
                } else if (i != 2) {
                    // Any other position is reported through fail(), with the index in the
                    // message, as in "Unknown page index: 3".
                    ExceptionThrowers.fail(AppUtils.concat("Unknown page index: ", i));
                    return;
                } else {
                    // The hashtags title comes from the core UI resources, not from the app's own.
                    tab.a(searchActivity.getString(app.dratetec.core.ui.R$string.title_hashtags_dialog));
                    return;
                }
            default:
                TrendingActivity trendingActivity = (TrendingActivity) obj;
                int i3 = TrendingActivity.classInitFlag;
                if (i == 0) {
                    tab.a(trendingActivity.getString(R$string.title_tab_public_trending_hashtags));
                    return;
                } else if (i == 1) {
                    tab.a(trendingActivity.getString(R$string.title_tab_public_trending_links));
                    return;
                } else if (i != 2) {
                    // Positions outside 0 to 2 end in throwUnexpected().
                    ThrowHelpers.throwUnexpected();
                    return;
                } else {
                    tab.a(trendingActivity.getString(R$string.title_tab_public_trending_statuses));
                    return;
                }
        }
    }

    /**
     * A positive i puts the number before the dot, so 3 gives "3. ". Zero or a negative i builds
     * the text from " ." followed by the number.
     */
    @Override // app.dratetec.core.ui.taghandler.ComputeLeadingMarginWithTextSpanText
    public final String getMarkerText(int i) {
        int i2 = ((Mark.ListItem.OrderedListItem) this.target).number;
        if (i > 0) {
            return i2 + ". ";
        }
        return AppUtils.concat(" .", i2);
    }

    /**
     * Uses the same bounds as the timeline path: null for a negative position, or for one at or
     * past the item count.
     */
    public final NotificationViewData getNotification(int i) {
        NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
        if (i < 0) {
            NotificationsFragment.Companion companion = NotificationsFragment.Companion;
            return null;
        }
        PagingDataAdapter pagingDataAdapter = notificationsFragment.adapter;
        PagingDataAdapter pagingDataAdapter2 = null;
        if (pagingDataAdapter == null) {
            pagingDataAdapter = null;
        }
        if (i >= pagingDataAdapter.getItemCount()) {
            return null;
        }
        PagingDataAdapter pagingDataAdapter3 = notificationsFragment.adapter;
        if (pagingDataAdapter3 != null) {
            pagingDataAdapter2 = pagingDataAdapter3;
        }
        return (NotificationViewData) pagingDataAdapter2.E(i);
    }

    /**
     * Swipe-to-refresh reloads the scheduled statuses.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ScheduledStatusFragment scheduledStatusFragment = (ScheduledStatusFragment) this.target;
        ScheduledStatusFragment.Companion companion = ScheduledStatusFragment.Companion;
        scheduledStatusFragment.refreshStatuses();
    }

    /**
     * Kind 8 passes the inverted flag to the bookmark handler (false becomes true) and always
     * returns true. Any other kind returns whatever the wrapped callback returns.
     */
    @Override // at.connyduck.sparkbutton.SparkEventListener
    public final boolean c(SparkButton sparkButton, boolean favourited) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 8:
                OnBookmarkClick onBookmarkClick = (OnBookmarkClick) obj;
                int i = StatusControlView.classInitFlag;
                onBookmarkClick.onClick(!favourited);
                return true;
            default:
                SparkEventCallback callback = (SparkEventCallback) obj;
                int i2 = StatusControlView.classInitFlag;
                return ((Boolean) callback.invoke(sparkButton, Boolean.valueOf(favourited))).booleanValue();
        }
    }
}
