/*
 * Routes clicks from many unrelated screens through one listener class. The constructor stores a
 * byte kind and two untyped objects, and onClick casts them to the types that kind expects before
 * running one action. Most kinds pass an id, name or action from the argument to a method on the
 * target, such as opening an account, a hashtag timeline, a thread or a report, or handing an
 * action to a view model. A few kinds do more work inline: editing poll option lists, setting a
 * scheduled time, cancelling a pending emoji pack deletion, routing a FastAdapter item click, and
 * opening compose for the current tab. The fields are final, so one instance gives the same
 * behaviour on every click it receives.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.text.Spanned;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dratetec.MainActivity;
import app.dratetec.TabViewData;
import app.dratetec.adapter.AccountViewHolder;
import app.dratetec.adapter.FollowRequestViewHolder;
import app.dratetec.adapter.ReportNotificationViewHolder;
import app.dratetec.adapter.StatusBaseViewHolder;
import app.dratetec.components.account.AccountActivity;
import app.dratetec.components.accountlist.adapter.BlocksAdapter;
import app.dratetec.components.accountlist.adapter.MutesAdapter;
import app.dratetec.components.compose.ComposeActivity;
import app.dratetec.components.compose.dialog.AddPollOptionsAdapter;
import app.dratetec.components.compose.view.ComposeScheduleView;
import app.dratetec.components.filters.ContentFiltersAdapter;
import app.dratetec.components.followedtags.FallibleUiAction;
import app.dratetec.components.followedtags.FollowedTagsActivity;
import app.dratetec.components.followedtags.UiError;
import app.dratetec.components.followedtags.UiSuccess;
import app.dratetec.components.notifications.CollectionNotificationViewHolder;
import app.dratetec.components.notifications.NotificationsFragment;
import app.dratetec.components.notifications.StatusNotificationViewHolder;
import app.dratetec.components.notifications.UiAction;
import app.dratetec.components.report.adapter.ReportStatusViewHolder;
import app.dratetec.components.search.adapter.SearchHashtagsAdapter;
import app.dratetec.components.search.fragments.SearchAccountsFragment;
import app.dratetec.core.activity.ReselectableFragment;
import app.dratetec.core.activity.extensions.ActivityExtensionsKt;
import app.dratetec.core.activity.extensions.TransitionKind;
import app.dratetec.core.data.model.NotificationViewData;
import app.dratetec.core.data.model.StatusItemViewData;
import app.dratetec.core.data.repository.DraftsRepositoryKt;
import app.dratetec.core.data.repository.DratetecAccount;
import app.dratetec.core.model.Account;
import app.dratetec.core.model.ContentFilter;
import app.dratetec.core.model.Draft;
import app.dratetec.core.model.Hashtag;
import app.dratetec.core.model.MovedAccount;
import app.dratetec.core.model.ShallowHashtag;
import app.dratetec.core.model.Status;
import app.dratetec.core.model.Timeline;
import app.dratetec.core.model.TimelineAccount;
import app.dratetec.core.navigation.ComposeActivityIntent;
import app.dratetec.core.navigation.NavigationKt;
import app.dratetec.core.navigation.TimelineActivityIntent;
import app.dratetec.core.ui.AlignableTabLayout;
import app.dratetec.core.ui.BindingHolder;
import app.dratetec.core.ui.CollectionCardView;
import app.dratetec.core.ui.OnViewAccount;
import app.dratetec.core.ui.OnViewTag;
import app.dratetec.core.ui.PollAdapter;
import app.dratetec.core.ui.PollOptionViewData;
import app.dratetec.core.ui.PollView;
import app.dratetec.core.ui.PronounsChip;
import app.dratetec.core.ui.StatusActionListener;
import app.dratetec.databinding.ItemAddPollOptionBinding;
import app.dratetec.feature.collections.CollectionActivity;
import app.dratetec.feature.collections.CollectionFragment;
import app.dratetec.feature.collections.ICollectionViewModel$UiError;
import app.dratetec.interfaces.AccountActionListener;
import app.dratetec.pager.MainPagerAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.R$id;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.EventHook;

import de.c1710.filemojicompat_ui.interfaces.EmojiPackDeletionListener;
import de.c1710.filemojicompat_ui.pack_helpers.EmojiPackImporter;
import de.c1710.filemojicompat_ui.packs.DeletableEmojiPack;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackItemAdapter;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackItemAdapter$pickCustomEmoji$1;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackItemAdapter$registerPackListener$deletionListener$1;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KProperty;

/**
 * Shared click listener; {@code kind} selects which action runs with {@code target} and {@code argument}.
 */
public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Picks the case in onClick. Values 0 to 28 select the listed cases; any other byte value,
     * including a negative one, falls to the default branch, which opens a status notification's
     * account.
     */
    public final byte kind;
    /**
     * Receiver of the action. Its runtime type must match what the chosen kind casts it to, or
     * onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Data for the action, such as an account, hashtag, action object, view holder or callback.
     * Like target, it is cast separately by each kind.
     */
    public final Object argument;

    /**
     * Takes target, argument, kind in that order and stores them as given; whether the pair fits
     * the kind is only checked later, by the casts in onClick.
     */
    public ClickActionListener2(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.kind;
        Object o = this.target;
        Object o2 = this.argument;
        switch (b) {
            case 0:
                AccountActivity accountActivity = (AccountActivity) o;
                MovedAccount movedAccount = (MovedAccount) o2;
                ArgbEvaluator argbEvaluator = AccountActivity.argbEvaluator;
                accountActivity.onViewAccount(movedAccount.getAccountId());
                return;
            case 1:
                SearchAccountsFragment searchAccountsFragment = (SearchAccountsFragment) o;
                // The id is read from the view holder at click time, not at construction, so a
                // rebound holder reports whichever account it currently holds.
                String str = ((AccountViewHolder) o2).accountId;
                if (str == null) {
                    str = (String) null;
                }
                searchAccountsFragment.onViewAccount(str);
                return;
            case 2:
                OnViewAccount onViewAccount = (AccountActionListener) o;
                // As in kind 1, the id is read from the holder when clicked; the target only has
                // to be an AccountActionListener.
                String str2 = ((AccountViewHolder) o2).accountId;
                if (str2 == null) {
                    str2 = (String) null;
                }
                onViewAccount.onViewAccount(str2);
                return;
            case 3:
                BindingHolder bindingHolder2 = (BindingHolder) o;
                AddPollOptionsAdapter addPollOptionsAdapter = (AddPollOptionsAdapter) o2;
                ((ItemAddPollOptionBinding) bindingHolder2.binding).optionEditText.clearFocus();
                ArrayList arrayList = addPollOptionsAdapter.options;
                // Removes the option at the holder's f() value, then passes that same f() value to
                // the adapter's o.
                arrayList.remove(bindingHolder2.f());
                addPollOptionsAdapter.o(bindingHolder2.f());
                // Options are valid when none is empty and all are distinct.
                boolean z = false;
                // The check runs after the removal, so it judges only the remaining options;
                // removing the single empty entry from ["a", "", "b"] leaves ["a", "b"], and the
                // empty-string test passes.
                if (!arrayList.contains("") && CollectionsKt.S(CollectionsKt.T(arrayList)).size() == arrayList.size()) {
                    z = true;
                }
                // The flag is recomputed and passed on after every removal, whether or not its
                // value changed.
                addPollOptionsAdapter.onOptionsValidChanged.b(z);
                return;
            case 4:
                BlocksAdapter blocksAdapter = (BlocksAdapter) o;
                Account account = (Account) o2;
                int stability = BlocksAdapter.stability;
                // Opens the blocked account's profile through the adapter's account action
                // listener, using the Account's id.
                blocksAdapter.accountActionListener.onViewAccount(account.getAccountId());
                return;
            case 5:
                CollectionActivity collectionActivity = (CollectionActivity) o;
                ShallowHashtag shallowHashtag = (ShallowHashtag) o2;
                KProperty[] kPropertyArr = CollectionActivity.$$delegatedProperties;
                TimelineActivityIntent.Companion companion3 = TimelineActivityIntent.Companion;
                // The hashtag timeline opens under the account id carried by the intent that
                // started this activity.
                long dratetecAccountId = NavigationKt.getDratetecAccountId(collectionActivity.getIntent());
                String name = shallowHashtag.getName();
                companion3.getClass();
                ActivityExtensionsKt.startActivityWithDefaultTransition(collectionActivity, TimelineActivityIntent.Companion.hashtag(collectionActivity, dratetecAccountId, name));
                return;
            case 6:
                OnViewTag onViewTag = (StatusActionListener) o;
                ShallowHashtag shallowHashtag2 = (ShallowHashtag) o2;
                int stability2 = CollectionCardView.stability;
                // Only the hashtag's name reaches onViewTag, not the ShallowHashtag object.
                onViewTag.onViewTag(shallowHashtag2.getName());
                return;
            case 7:
                CollectionFragment collectionFragment = (CollectionFragment) o;
                ICollectionViewModel$UiError iCollectionViewModel$UiError = (ICollectionViewModel$UiError) o2;
                CollectionFragment.Companion companion5 = CollectionFragment.Companion;
                // The error object carries the action that produced it, and that action, not the
                // error, is what goes to the view model's uiAction.
                collectionFragment.getViewModel().uiAction.b(iCollectionViewModel$UiError.getAction());
                return;
            case 8:
                CollectionNotificationViewHolder collectionNotificationViewHolder = (CollectionNotificationViewHolder) o;
                // Opens the TimelineAccount's profile through the notification listener held by
                // the view holder.
                collectionNotificationViewHolder.notificationActionListener.viewAccount(((TimelineAccount) o2).getAccountId());
                return;
            case 9:
                ComposeScheduleView composeScheduleView = (ComposeScheduleView) o;
                MaterialTimePicker materialTimePicker = (MaterialTimePicker) o2;
                ComposeScheduleView.Companion companion6 = ComposeScheduleView.Companion;
                // Hour and minute are read from the picker before the calendar is prepared or
                // changed.
                int hour = materialTimePicker.W0();
                int minute = materialTimePicker.X0();
                // initCalendar runs before the time fields are written; the null checks below
                // still cover a calendar that stays null.
                composeScheduleView.initCalendar();
                Calendar calendar = composeScheduleView.calendar;
                if (calendar != null) {
                    // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, so picking 14:30 sets
                    // hour 14 and minute 30, while the date and the other fields keep whatever
                    // initCalendar left.
                    calendar.set(11, hour);
                }
                Calendar calendar2 = composeScheduleView.calendar;
                if (calendar2 != null) {
                    calendar2.set(12, minute);
                }
                // The view refreshes its own display before the listener is told and before the
                // activity checks the time.
                composeScheduleView.updateScheduleUi();
                ComposeScheduleView.OnTimeSetListener onTimeSetListener = composeScheduleView.listener;
                if (onTimeSetListener != null) {
                    Calendar calendar3 = composeScheduleView.calendar;
                    Date date = calendar3 != null ? calendar3.getTime() : null;
                    // The listener is cast to ComposeActivity, so any other OnTimeSetListener
                    // implementation would throw ClassCastException here.
                    ComposeActivity composeActivity = (ComposeActivity) onTimeSetListener;
                    // A null calendar gives a null date, and that null is still passed to
                    // updateScheduledAt.
                    composeActivity.getViewModel().updateScheduledAt(date);
                    // Verification reads scheduledAt back from the view model instead of using
                    // date directly, so it checks whatever updateScheduledAt stored.
                    if (composeActivity.getBinding().composeScheduleView.verifyScheduledTime((Date) composeActivity.getViewModel().scheduledAt.getValue())) {
                        // Hide the schedule sheet (state 5).
                        BottomSheetBehavior bottomSheetBehavior = composeActivity.scheduleBehavior;
                        (bottomSheetBehavior != null ? bottomSheetBehavior : null).G(5);
                    } else {
                        // When the time fails verification, the schedule view is shown again
                        // instead of being hidden.
                        composeActivity.showScheduleView();
                    }
                    return;
                }
                return;
            case 10:
                ContentFiltersAdapter contentFiltersAdapter = (ContentFiltersAdapter) o;
                // Passes the clicked ContentFilter itself to the adapter listener's
                // editContentFilter.
                contentFiltersAdapter.listener.editContentFilter((ContentFilter) o2);
                return;
            case 11:
                EmojiPackItemAdapter emojiPackItemAdapter = (EmojiPackItemAdapter) o;
                EmojiPackViewHolder emojiPackViewHolder = (EmojiPackViewHolder) o2;
                EmojiPackImporter emojiPackImporter = emojiPackItemAdapter.n;
                // Stores a pickCustomEmoji callback, bound to this adapter and this holder, in the
                // importer before launch is called with the TrueType and OpenType font MIME types.
                emojiPackImporter.n = new EmojiPackItemAdapter$pickCustomEmoji$1(emojiPackItemAdapter, emojiPackViewHolder);
                (emojiPackImporter.m != null ? emojiPackImporter.m : null).launch(new String[]{"font/ttf", "font/otf"});
                return;
            case 12:
                DeletableEmojiPack deletableEmojiPack = (DeletableEmojiPack) o;
                EmojiPackViewHolder emojiPackViewHolder2 = (EmojiPackViewHolder) o2;
                emojiPackViewHolder2.D.getContext();
                PendingDeletion pendingDeletion = deletableEmojiPack.m;
                // Runs only when a deletion is pending; with no pending deletion the click does
                // nothing.
                if (pendingDeletion != null) {
                    // removeCallbacks runs before n is set to null, because the call needs n. Both
                    // fields are cleared before any listener runs, so a listener that reads them
                    // finds them null.
                    deletableEmojiPack.n.removeCallbacks(pendingDeletion);
                    deletableEmojiPack.m = null;
                    deletableEmojiPack.n = null;
                    ArrayList deletionListeners = deletableEmojiPack.l;
                    // The size is read once, so a listener added during the loop is not visited.
                    int listenerCount = deletionListeners.size();
                    int index = 0;
                    while (index < listenerCount) {
                        Object deletionListener = deletionListeners.get(index);
                        index++;
                        // Each listener is cast to the registerPackListener deletion listener
                        // type, and its two captured fields are read directly, so every registered
                        // listener must be of that type.
                        EmojiPackItemAdapter$registerPackListener$deletionListener$1 emojiPackItemAdapter$registerPackListener$deletionListener$1 = (EmojiPackItemAdapter$registerPackListener$deletionListener$1) ((EmojiPackDeletionListener) deletionListener);
                        EmojiPackItemAdapter emojiPackItemAdapter2 = emojiPackItemAdapter$registerPackListener$deletionListener$1.a;
                        EmojiPackViewHolder emojiPackViewHolder3 = emojiPackItemAdapter$registerPackListener$deletionListener$1.b;
                        int stability11 = EmojiPackItemAdapter.r;
                        // Each listener calls D on its own adapter with its own holder and this
                        // pack, so every registered adapter gets one D call for the pack.
                        emojiPackItemAdapter2.D(emojiPackViewHolder3, deletableEmojiPack);
                    }
                    return;
                }
                return;
            case 13:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) o;
                EventHook eventHook = (EventHook) o2;
                // The owning FastAdapter is read from a tag on the holder's j view; if the tag is
                // missing or holds another type, the click is ignored.
                Object tag = viewHolder.j.getTag(R$id.fastadapter_item_adapter);
                FastAdapter fastAdapter = tag instanceof FastAdapter ? (FastAdapter) tag : null;
                if (fastAdapter != null) {
                    int position = viewHolder.f();
                    // Handling stops if f() returns -1, and also when the item is missing, the
                    // item is disabled, or no adapter is found for the position.
                    if (position != -1) {
                        FastAdapter.B.getClass();
                        IItem item = FastAdapter.Companion.a(viewHolder);
                        if (item != null) {
                            ClickEventHook clickEventHook = (ClickEventHook) eventHook;
                            if (item.isEnabled()) {
                                IAdapter itemAdapter = fastAdapter.E(position);
                                if (itemAdapter != null) {
                                    // Every registered extension receives the click first, in the
                                    // order values() returns them, before the adapter's own u
                                    // callback runs.
                                    Iterator it2 = fastAdapter.r.values().iterator();
                                    while (it2.hasNext()) {
                                        ((IAdapterExtension) it2.next()).c(view, position, item);
                                    }
                                    Function4 function4 = fastAdapter.u;
                                    if (function4 != null) {
                                        ((Boolean) function4.invoke(view, itemAdapter, item, Integer.valueOf(position))).getClass();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 14:
                OnViewAccount onViewAccount2 = (AccountActionListener) o;
                String str3 = (String) o2;
                int stability3 = FollowRequestViewHolder.stability;
                // The argument is already the account id string, so it is passed to onViewAccount
                // as is.
                onViewAccount2.onViewAccount(str3);
                return;
            case 15:
                FollowedTagsActivity followedTagsActivity = (FollowedTagsActivity) o;
                UiSuccess uiSuccess = (UiSuccess) o2;
                int stability4 = FollowedTagsActivity.stability;
                // Undo an unfollow by following the same hashtag again.
                FallibleUiAction.UnfollowHashtag unfollowHashtag;
                // Copies both the hashtag and the isUndo flag from the unfollow action; the cast
                // requires the UiSuccess to be an UnfollowHashtag.
                followedTagsActivity.getViewModel().uiAction.b(new FallibleUiAction.FollowHashtag((unfollowHashtag = ((UiSuccess.UnfollowHashtag) uiSuccess).action).hashtag, unfollowHashtag.isUndo));
                return;
            case 16:
                FollowedTagsActivity followedTagsActivity2 = (FollowedTagsActivity) o;
                UiError uiError = (UiError) o2;
                int stability5 = FollowedTagsActivity.stability;
                // As in kind 7, the action inside the error is what reaches uiAction.
                followedTagsActivity2.getViewModel().uiAction.b(uiError.getAction());
                return;
            case 17:
                MainActivity mainActivity = (MainActivity) o;
                AlignableTabLayout alignableTabLayout = (AlignableTabLayout) o2;
                MainPagerAdapter mainPagerAdapter = mainActivity.tabAdapter;
                if (mainPagerAdapter == null) {
                    mainPagerAdapter = null;
                }
                // The fragment is looked up at the tab layout's selected position when the click
                // happens, not when the listener was built.
                Fragment selectedFragment = mainPagerAdapter.getFragment(alignableTabLayout.getSelectedTabPosition());
                // If that fragment doesn't implement ReselectableFragment, the click has no
                // effect.
                ReselectableFragment reselectableFragment = selectedFragment instanceof ReselectableFragment ? (ReselectableFragment) selectedFragment : null;
                if (reselectableFragment != null) {
                    reselectableFragment.onReselect();
                    return;
                }
                return;
            case 18:
                MainActivity mainActivity2 = (MainActivity) o;
                DratetecAccount dratetecAccount = (DratetecAccount) o2;
                MainPagerAdapter mainPagerAdapter2 = mainActivity2.tabAdapter;
                // Reads the tab for the pager's current item. A null tab, or a tab with no
                // timeline, leaves the click with no effect.
                TabViewData tabViewData = (TabViewData) CollectionsKt.u(mainActivity2.getBinding().viewPager.getCurrentItem(), (mainPagerAdapter2 == null ? null : mainPagerAdapter2).tabs);
                if (tabViewData != null) {
                    Timeline timeline = tabViewData.timeline;
                    if (timeline != null) {
                        Draft.Companion companion9 = Draft.Companion;
                        // The draft is built from the clicked account's entity and the tab's
                        // timeline, while the intent uses the activity's own account id.
                        Draft draft = DraftsRepositoryKt.newDraftForTimeline(mainActivity2, dratetecAccount.entity, timeline);
                        ComposeActivityIntent composeActivityIntent = new ComposeActivityIntent(mainActivity2, mainActivity2.getDratetecAccountId(), new ComposeActivityIntent.ComposeOptions(draft, null, null, null, 30));
                        ActivityExtensionsKt.startActivityWithTransition(mainActivity2, composeActivityIntent, TransitionKind.DEFAULT, null);
                        return;
                    }
                    return;
                }
                return;
            case 19:
                MutesAdapter mutesAdapter = (MutesAdapter) o;
                Account account2 = (Account) o2;
                int stability6 = MutesAdapter.stability;
                // Same as kind 4, but for the mutes list: opens the muted account's profile.
                mutesAdapter.accountActionListener.onViewAccount(account2.getAccountId());
                return;
            case 20:
                NotificationsFragment notificationsFragment = (NotificationsFragment) o;
                UiAction uiAction = (UiAction) o2;
                NotificationsFragment.Companion companion11 = NotificationsFragment.Companion;
                // The UiAction fixed at construction goes to the view model unchanged.
                notificationsFragment.getViewModel().uiAction.b(uiAction);
                return;
            case 21:
                PollAdapter pollAdapter = (PollAdapter) o;
                BindingHolder bindingHolder = (BindingHolder) o2;
                Iterable iterable = pollAdapter.options;
                // Single choice: only the clicked option stays selected.
                int i = 0;
                // Every option's selected flag is rewritten and g is called for each index, not
                // only for the old and new choices; clicking the third of four options gives
                // false, false, true, false.
                for (Object obj : iterable) {
                    int i2 = i + 1;
                    boolean z3 = false;
                    if (i >= 0) {
                        PollOptionViewData pollOptionViewData = (PollOptionViewData) obj;
                        // The clicked index is read from f() again on every pass of the loop.
                        if (i == bindingHolder.f()) {
                            z3 = true;
                        }
                        pollOptionViewData.selected = z3;
                        pollAdapter.g(i);
                        i = i2;
                    } else {
                        CollectionsKt.O();
                        throw null;
                    }
                }
                PollOptionsCallback pollOptionsCallback = pollAdapter.optionsChangedCallback;
                if (pollOptionsCallback != null) {
                    // The callback receives the whole options list after every flag has been set.
                    pollOptionsCallback.b(iterable);
                    return;
                }
                return;
            case 22:
                PollAdapter pollAdapter2 = (PollAdapter) o;
                PollSelectionCallback pollSelectionCallback = (PollSelectionCallback) o2;
                int stability7 = PollView.stability;
                List list = pollAdapter2.options;
                // IndexingIterable pairs each option with its index, so the filter below keeps
                // each option's original position.
                IndexingIterable indexingIterable = new IndexingIterable(new AccountIdProvider(list, (byte) 11));
                ArrayList arrayList2 = new ArrayList();
                Iterator it3 = indexingIterable.iterator();
                while (true) {
                    IndexingIterator indexingIterator = (IndexingIterator) it3;
                    if (!indexingIterator.iterator.hasNext()) {
                        break;
                    }
                    Object next = indexingIterator.next();
                    if (((PollOptionViewData) ((IndexedValue) next).value).selected) {
                        arrayList2.add(next);
                    }
                }
                ArrayList arrayList3 = new ArrayList(CollectionsKt.j(arrayList2, 10));
                Iterator it4 = arrayList2.iterator();
                while (it4.hasNext()) {
                    arrayList3.add(Integer.valueOf(((IndexedValue) it4.next()).index));
                }
                // With options A, B, C where B and C are selected, the list is [1, 2]; when
                // nothing is selected, the callback is not called at all.
                if (!arrayList3.isEmpty()) {
                    pollSelectionCallback.b(arrayList3);
                    return;
                }
                return;
            case 23:
                PronounsChip pronounsChip = (PronounsChip) o;
                Spanned spanned = (Spanned) o2;
                int stability8 = PronounsChip.stability;
                // Duration 1 is Toast.LENGTH_LONG; the styled Spanned text is shown as given.
                Toast.makeText(pronounsChip.getContext(), spanned, 1).show();
                return;
            case 24:
                NotificationsFragment notificationsFragment2 = (NotificationsFragment) o;
                String str5 = (String) o2;
                int stability9 = ReportNotificationViewHolder.stability;
                // The argument is the report id string, passed straight to the fragment.
                notificationsFragment2.onViewReport(str5);
                return;
            case 25:
                ReportStatusViewHolder reportStatusViewHolder = (ReportStatusViewHolder) o;
                StatusItemViewData statusItemViewData = (StatusItemViewData) o2;
                // Opens the thread of the actionable status from the item's view data, through the
                // fragment held by the view holder.
                reportStatusViewHolder.fragment.onViewThread(statusItemViewData.statusViewData.getActionable());
                return;
            case 26:
                SearchHashtagsAdapter searchHashtagsAdapter = (SearchHashtagsAdapter) o;
                Hashtag hashtag = (Hashtag) o2;
                // Only the hashtag's name reaches the link listener's onViewTag.
                searchHashtagsAdapter.linkListener.onViewTag(hashtag.getName());
                return;
            case 27:
                Snackbar snackbar = (Snackbar) o;
                View.OnClickListener onClickListener = (View.OnClickListener) o2;
                int[] iArr = Snackbar.E;
                // The wrapped listener runs first, with the same view. The snackbar's a(1) call
                // follows only after it returns, so if the listener throws, a(1) is never called.
                onClickListener.onClick(view);
                snackbar.a(1);
                return;
            case 28:
                StatusActionListener statusActionListener2 = (StatusActionListener) o;
                Status status = (Status) o2;
                int stability10 = StatusBaseViewHolder.stability;
                // Opens the thread for the Status fixed at construction.
                statusActionListener2.onViewThread(status);
                return;
            default:
                // Reached for kind 29 and above and for negative kinds. The argument must be a
                // NotificationViewData.WithStatus, and the account id of that notification's
                // account is opened.
                StatusNotificationViewHolder statusNotificationViewHolder = (StatusNotificationViewHolder) o;
                statusNotificationViewHolder.notificationActionListener.viewAccount(((NotificationViewData.WithStatus) o2).getAccount().getAccountId());
                return;
        }
    }
}
