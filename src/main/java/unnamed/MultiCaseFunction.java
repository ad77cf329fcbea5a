package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.paging.CombinedLoadStates;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import app.dratetec.MainActivity;
import app.dratetec.R$drawable;
import app.dratetec.components.notifications.NotificationFetcher;
import app.dratetec.components.notifications.NotificationHelperKt;
import app.dratetec.components.timeline.TimelineLoadStateAdapter;
import app.dratetec.core.data.repository.DratetecAccount;
import app.dratetec.core.model.Notification;
import app.dratetec.core.model.DratetecAccountConfig;
import app.dratetec.core.ui.R$string;
import app.dratetec.databinding.DialogAddPollBinding;

import com.google.android.material.card.MaterialCardView;
import com.mikepenz.aboutlibraries.R$attr;
import com.mikepenz.aboutlibraries.R$color;
import com.mikepenz.aboutlibraries.R$styleable;
import com.mikepenz.aboutlibraries.ui.item.HeaderItem;
import com.mikepenz.aboutlibraries.ui.item.LibraryItem;
import com.mikepenz.aboutlibraries.util.UIUtilsKt;
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.iconics.IconicsImageHolder;
import com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IconableKt;
import com.mikepenz.materialdrawer.model.interfaces.NameableKt;
import com.mikepenz.materialdrawer.widget.AccountHeaderView;

import io.github.z4kn4fein.semver.constraints.ConditionParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.tls.internal.der.AnyValue;
import okhttp3.tls.internal.der.DerWriter;

import okio.BufferedSink;
import okio.ByteString;

/**
 * Function whose behavior is picked by mode. The types of first, second and the argument depend on
 * mode and are cast unchecked, so a mismatched combination throws ClassCastException on invoke.
 * Any mode above 18 inserts a WorkTag.
 */
public final class MultiCaseFunction implements Function1 {
    public final byte mode;
    public final Object first;
    public final Object second;

    public MultiCaseFunction(Object inFirst, Object inSecond, byte inMode) {
        mode = inMode;
        first = inFirst;
        second = inSecond;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0:
                DerWriter derWriter = (DerWriter) first;
                AnyValue anyValue = (AnyValue) second;
                BufferedSink sink = (BufferedSink) arg;
                ByteString byteString = anyValue.e;
                // The sink argument is not written to here.
                derWriter.a().a0(byteString);
                derWriter.d = anyValue.c;
                return Unit.INSTANCE;
            case 1:
                DialogAddPollBinding binding = (DialogAddPollBinding) first;
                AlertDialog dialog = (AlertDialog) second;
                boolean result = (Boolean) arg;
                // The add-choice button is always re-enabled. The positive button (-1 is
                // DialogInterface.BUTTON_POSITIVE) is enabled only when the argument is true.
                binding.addChoiceButton.setEnabled(true);
                dialog.getButton(-1).setEnabled(result);
                return Unit.INSTANCE;
            case 2:
                ArrayList arrayList = (ArrayList) first;
                MatchResult matchResult = (MatchResult) arg;
                // Matches are appended in the order this is called. The return value is an empty
                // string, not Unit.
                arrayList.add(((ConditionParser) second).a(matchResult));
                return "";
            case 3:
                DependencyDao_Impl dependencyDao_Impl = (DependencyDao_Impl) first;
                Dependency dependency = (Dependency) second;
                SQLiteConnection connection = (SQLiteConnection) arg;
                // Cases 3, 12, 13, 15 and the default differ only in entity type. Each passes the
                // given connection and entity to the dao's b.c, so the write runs on the caller's
                // connection.
                dependencyDao_Impl.b.c(connection, dependency);
                return Unit.INSTANCE;
            case 4:
                DiskLruCache diskLruCache = (DiskLruCache) first;
                DiskLruCache.Editor editor = (DiskLruCache.Editor) second;
                IOException iOException = (IOException) arg;
                // The exception argument is ignored. The editor call holds the cache's monitor, so
                // it cannot interleave with other code synchronized on the same DiskLruCache.
                synchronized (diskLruCache) {
                    editor.c();
                }
                return Unit.INSTANCE;
            case 5:
                HandlerContext handlerContext = (HandlerContext) first;
                DispatchingRunnable dispatchingRunnable = (DispatchingRunnable) second;
                Throwable cause = (Throwable) arg;
                // Whatever the cause, the pending runnable is removed so it does not run after
                // this.
                handlerContext.handler.removeCallbacks(dispatchingRunnable);
                return Unit.INSTANCE;
            case 6:
                HeaderItem.ViewHolder viewHolder = (HeaderItem.ViewHolder) first;
                Context context = (Context) second;
                TypedArray typedArray = (TypedArray) arg;
                viewHolder.E.setTextColor(typedArray.getColorStateList(R$styleable.AboutLibraries_aboutLibrariesDescriptionTitle));
                viewHolder.J.setTextColor(typedArray.getColorStateList(R$styleable.AboutLibraries_aboutLibrariesDescriptionText));
                viewHolder.L.setTextColor(typedArray.getColorStateList(R$styleable.AboutLibraries_aboutLibrariesDescriptionText));
                // The divider color falls back to the theme attribute and then to the light
                // open-source divider color when the styled attribute is absent.
                viewHolder.K.setBackgroundColor(typedArray.getColor(R$styleable.AboutLibraries_aboutLibrariesDescriptionDivider, UIUtilsKt.d(context, R$attr.aboutLibrariesDescriptionDivider, context.getColor(R$color.about_libraries_dividerLight_openSource))));
                viewHolder.G.setTextColor(typedArray.getColorStateList(R$styleable.AboutLibraries_aboutLibrariesSpecialButtonText));
                viewHolder.H.setTextColor(typedArray.getColorStateList(R$styleable.AboutLibraries_aboutLibrariesSpecialButtonText));
                viewHolder.I.setTextColor(typedArray.getColorStateList(R$styleable.AboutLibraries_aboutLibrariesSpecialButtonText));
                return Unit.INSTANCE;
            case 7:
                LibraryItem.ViewHolder viewHolder2 = (LibraryItem.ViewHolder) first;
                Context context2 = (Context) second;
                TypedArray typedArray2 = (TypedArray) arg;
                MaterialCardView materialCardView = viewHolder2.D;
                materialCardView.setCardBackgroundColor(typedArray2.getColor(R$styleable.AboutLibraries_aboutLibrariesCardBackground, UIUtilsKt.d(context2, R$attr.aboutLibrariesCardBackground, context2.getColor(R$color.about_libraries_card))));
                // Read after the card background is set, so E holds the card's ripple as it stands
                // at that point.
                viewHolder2.E = materialCardView.getRippleColor();
                viewHolder2.G.setTextColor(typedArray2.getColorStateList(R$styleable.AboutLibraries_aboutLibrariesOpenSourceTitle));
                viewHolder2.H.setTextColor(typedArray2.getColorStateList(R$styleable.AboutLibraries_aboutLibrariesOpenSourceText));
                viewHolder2.I.setBackgroundColor(typedArray2.getColor(R$styleable.AboutLibraries_aboutLibrariesOpenSourceDivider, UIUtilsKt.d(context2, R$attr.aboutLibrariesOpenSourceDivider, context2.getColor(R$color.about_libraries_dividerLight_openSource))));
                viewHolder2.J.setTextColor(typedArray2.getColorStateList(R$styleable.AboutLibraries_aboutLibrariesOpenSourceText));
                viewHolder2.K.setBackgroundColor(typedArray2.getColor(R$styleable.AboutLibraries_aboutLibrariesOpenSourceDivider, UIUtilsKt.d(context2, R$attr.aboutLibrariesOpenSourceDivider, context2.getColor(R$color.about_libraries_dividerLight_openSource))));
                viewHolder2.L.setTextColor(typedArray2.getColorStateList(R$styleable.AboutLibraries_aboutLibrariesOpenSourceText));
                viewHolder2.M.setTextColor(typedArray2.getColorStateList(R$styleable.AboutLibraries_aboutLibrariesOpenSourceText));
                return Unit.INSTANCE;
            case 8:
                MainActivity activity = (MainActivity) first;
                DratetecAccountConfig prefs = (DratetecAccountConfig) second;
                AccountHeaderView header = (AccountHeaderView) arg;
                int mainFlag = MainActivity.classFlag;
                header.setHeaderBackgroundScaleType(ImageView.ScaleType.CENTER_CROP);
                header.setCurrentHiddenInList(true);
                header.setOnAccountHeaderListener(new DrawerProfileClickHandler(activity, prefs));
                ProfileSettingDrawerItem profileSettingDrawerItem = new ProfileSettingDrawerItem();
                // Fixed ids -13 and -14 mark the two extra entries. Anything matching on them must
                // use the same values.
                profileSettingDrawerItem.a = -13L;
                NameableKt.a(profileSettingDrawerItem, R$string.add_account_name);
                profileSettingDrawerItem.k = new StringHolder(app.dratetec.R$string.add_account_description);
                profileSettingDrawerItem.i = new IconicsImageHolder(GoogleMaterial.Icon.gmd_add);
                List list = header.C0;
                // Creates the profile list if it is missing, so the insert below has a list to go
                // into.
                if (list == null) {
                    header.setProfiles(new ArrayList<>());
                }
                List list2 = header.C0;
                if (list2 != null) {
                    list2.add(0, profileSettingDrawerItem);
                }
                header.C();
                ProfileSettingDrawerItem profileSettingDrawerItem2 = new ProfileSettingDrawerItem();
                profileSettingDrawerItem2.a = -14L;
                NameableKt.a(profileSettingDrawerItem2, app.dratetec.R$string.manage_accounts_name);
                IconableKt.a(profileSettingDrawerItem2, R$drawable.ic_manage_accounts);
                List list3 = header.C0;
                if (list3 == null) {
                    header.setProfiles(new ArrayList<>());
                }
                List list4 = header.C0;
                if (list4 != null) {
                    // Index 1 is valid because the add-account entry was inserted first. The order
                    // ends up add-account, then manage-accounts, then the existing profiles.
                    list4.add(1, profileSettingDrawerItem2);
                }
                header.C();
                // Selects the active profile only after both fixed entries are in place.
                header.n(activity.getViewModel().activeProfile);
                header.setDividerBelowHeader(false);
                header.setCloseDrawerOnProfileListClick(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                Job job = (Job) first;
                ProducerScope producerScope = (ProducerScope) second;
                ConstraintsState constraintsState = (ConstraintsState) arg;
                int constraintsFlag = WorkConstraintsSupport.classFlag;
                ((JobSupport) job).l(null);
                ((ChannelCoroutine) producerScope).d(constraintsState);
                return Unit.INSTANCE;
            case 10:
                NotificationManager notificationManager = (NotificationManager) first;
                DratetecAccount dratetecAccount = (DratetecAccount) second;
                Notification notification = (Notification) arg;
                int fetcherFlag = NotificationFetcher.classFlag;
                // Returns the filter result rather than Unit. It uses the account's id, not the
                // whole account.
                return NotificationHelperKt.filterNotification(notificationManager, dratetecAccount.id, notification);
            case 11:
                TimelineLoadStateAdapter timelineLoadStateAdapter = (TimelineLoadStateAdapter) first;
                TimelineLoadStateAdapter timelineLoadStateAdapter2 = (TimelineLoadStateAdapter) second;
                CombinedLoadStates states = (CombinedLoadStates) arg;
                // The first adapter gets states.b and the second gets states.c. Swapping the
                // constructor arguments swaps what each adapter shows.
                timelineLoadStateAdapter.E(states.b);
                timelineLoadStateAdapter2.E(states.c);
                return Unit.INSTANCE;
            case 12:
                PreferenceDao_Impl preferenceDao_Impl = (PreferenceDao_Impl) first;
                Preference preference = (Preference) second;
                SQLiteConnection connection2 = (SQLiteConnection) arg;
                preferenceDao_Impl.b.c(connection2, preference);
                return Unit.INSTANCE;
            case 13:
                SystemIdInfoDao_Impl systemIdInfoDao_Impl = (SystemIdInfoDao_Impl) first;
                SystemIdInfo info = (SystemIdInfo) second;
                SQLiteConnection connection3 = (SQLiteConnection) arg;
                systemIdInfoDao_Impl.b.c(connection3, info);
                return Unit.INSTANCE;
            case 14:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) first;
                CountDownLatch latch = (CountDownLatch) second;
                Throwable error = (Throwable) arg;
                // The completer fails only for a non-null error. The latch is counted down in
                // either case, so a waiting thread is released on success too.
                if (error != null) {
                    completer.c(error);
                }
                latch.countDown();
                return Unit.INSTANCE;
            case 15:
                WorkNameDao_Impl workNameDao_Impl = (WorkNameDao_Impl) first;
                WorkName workName = (WorkName) second;
                SQLiteConnection connection4 = (SQLiteConnection) arg;
                workNameDao_Impl.b.c(connection4, workName);
                return Unit.INSTANCE;
            case 16:
                WorkInfo.State newState = (WorkInfo.State) first;
                String stateId = (String) second;
                SQLiteConnection connection5 = (SQLiteConnection) arg;
                WorkSpecDao_Impl.Companion companion2 = WorkSpecDao_Impl.d;
                String sql = "UPDATE workspec SET state=? WHERE id=?";
                SQLiteStatement statement = connection5.prepare(sql);
                int changedRows;
                try {
                    // The state is stored as its integer form. The returned count is 0 when no
                    // workspec has this id.
                    statement.e(1, WorkTypeConverters.i(newState));
                    statement.R(stateId, 2);
                    statement.step();
                    changedRows = SQLiteConnectionUtil.a(connection5);
                } finally {
                    // Closed in finally, so a failed bind or step still releases the statement.
                    statement.close();
                }
                return Integer.valueOf(changedRows);
            case 17:
                Data output = (Data) first;
                String id = (String) second;
                SQLiteConnection connection6 = (SQLiteConnection) arg;
                WorkSpecDao_Impl.Companion companion4 = WorkSpecDao_Impl.d;
                String sql2 = "UPDATE workspec SET output=? WHERE id=?";
                SQLiteStatement statement2 = connection6.prepare(sql2);
                try {
                    // If serialization or binding throws, the statement is closed and the error
                    // rethrown. On success the result is Unit.
                    byte[] outputBytes = Data.Companion.c(output);
                    statement2.bindBlob(1, outputBytes);
                    statement2.R(id, 2);
                    statement2.step();
                    statement2.close();
                    return Unit.INSTANCE;
                } catch (Throwable updateError) {
                    statement2.close();
                    throw updateError;
                }
            case 18:
                String name = (String) first;
                WorkSpecDao_Impl workSpecDao_Impl = (WorkSpecDao_Impl) second;
                SQLiteConnection connection7 = (SQLiteConnection) arg;
                WorkSpecDao_Impl.Companion companion5 = WorkSpecDao_Impl.d;
                // The column indexes read below follow this SELECT's order, for example
                // stop_reason is 22. Adding or reordering columns means updating every getLong and
                // getBlob index.
                String sql3 = "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                SQLiteStatement statement3 = connection7.prepare(sql3);
                try {
                    statement3.R(name, 1);
                    ArrayMap arrayMap = new ArrayMap<>();
                    ArrayMap arrayMap2 = new ArrayMap<>();
                    // First pass: collect the ids so the related rows can be loaded in bulk.
                    while (statement3.step()) {
                        String key = statement3.S(0);
                        // A repeated id maps to the same single list.
                        if (!arrayMap.containsKey(key)) {
                            arrayMap.put(key, new ArrayList<>());
                        }
                        String key2 = statement3.S(0);
                        if (!arrayMap2.containsKey(key2)) {
                            arrayMap2.put(key2, new ArrayList<>());
                        }
                    }
                    // Rewinds to the first row for a second pass. The bound name is kept, so the
                    // same rows are read again.
                    statement3.reset();
                    // Both maps are filled before the second pass because each row below looks up
                    // its lists by id.
                    workSpecDao_Impl.b(connection7, arrayMap);
                    workSpecDao_Impl.a(connection7, arrayMap2);
                    ArrayList arrayList2 = new ArrayList();
                    while (statement3.step()) {
                        String workSpecId = statement3.S(0);
                        WorkInfo.State newState2 = WorkTypeConverters.f((int) statement3.getLong(1));
                        byte[] blob = statement3.getBlob(2);
                        Data.Companion companion7 = Data.b;
                        Data data = Data.Companion.a(blob);
                        int runAttemptCount = (int) statement3.getLong(3);
                        int generation = (int) statement3.getLong(4);
                        long inInitialDelay = statement3.getLong(14);
                        long inIntervalDuration = statement3.getLong(15);
                        long inFlexDuration = statement3.getLong(16);
                        BackoffPolicy inBackoffPolicy = WorkTypeConverters.c((int) statement3.getLong(17));
                        long inBackoffDelayDuration = statement3.getLong(18);
                        long inLastEnqueueTime = statement3.getLong(19);
                        int inPeriodCount = (int) statement3.getLong(20);
                        long inNextScheduleTimeOverride = statement3.getLong(21);
                        int inStopReason = (int) statement3.getLong(22);
                        NetworkType requiredNetworkType = WorkTypeConverters.d((int) statement3.getLong(5));
                        NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.j(statement3.getBlob(6));
                        // Booleans are stored as integers, and any non-zero value counts as true.
                        boolean requiresCharging = ((int) statement3.getLong(7)) != 0;
                        boolean requiresDeviceIdle = ((int) statement3.getLong(8)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement3.getLong(9)) != 0;
                        boolean requiresStorageNotLow = ((int) statement3.getLong(10)) != 0;
                        long inTriggerContentUpdateDelay = statement3.getLong(11);
                        long inTriggerMaxContentDelay = statement3.getLong(12);
                        LinkedHashSet contentUriTriggers = WorkTypeConverters.a(statement3.getBlob(13));
                        Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, inTriggerContentUpdateDelay, inTriggerMaxContentDelay, contentUriTriggers);
                        // Every id read here was put into both maps during the first pass.
                        List list5 = (List) MapsKt.b(arrayMap, statement3.S(0));
                        List list6 = (List) MapsKt.b(arrayMap2, statement3.S(0));
                        arrayList2.add(new WorkSpec.WorkInfoPojo(workSpecId, newState2, data, inInitialDelay, inIntervalDuration, inFlexDuration, constraints, runAttemptCount, inBackoffPolicy, inBackoffDelayDuration, inLastEnqueueTime, inPeriodCount, generation, inNextScheduleTimeOverride, inStopReason, list5, list6));
                    }
                    // Empty when no workname row matches the name.
                    return arrayList2;
                } finally {
                    statement3.close();
                }
            default:
                WorkTagDao_Impl workTagDao_Impl = (WorkTagDao_Impl) first;
                WorkTag workTag = (WorkTag) second;
                SQLiteConnection connection8 = (SQLiteConnection) arg;
                workTagDao_Impl.b.c(connection8, workTag);
                return Unit.INSTANCE;
        }
    }
}
