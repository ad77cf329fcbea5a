package unnamed

import android.content.Context
import android.graphics.Rect
import android.text.style.URLSpan
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ThrowingRunnable
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.DirectExecutor
import app.dratetec.R
import app.dratetec.components.followedtags.FallibleUiAction
import app.dratetec.components.followedtags.FollowedTagsActivity
import app.dratetec.components.preference.AccountPreferencesFragment
import app.dratetec.components.preference.LabPreferencesFragment
import app.dratetec.core.data.model.IStatusViewData
import app.dratetec.core.designsystem.R as DR
import app.dratetec.core.domain.notifications.AppNotificationMethod
import app.dratetec.core.model.AccountSource
import app.dratetec.core.model.Status
import app.dratetec.core.preferences.QuotePolicy
import app.dratetec.core.preferences.R as PreferencesR
import app.dratetec.core.sendstatus.UploadState
import app.dratetec.core.ui.AttachmentsView
import app.dratetec.core.ui.EnumListPreference
import app.dratetec.core.ui.EnumMultiSelectListPreference
import app.dratetec.core.ui.R as UiR
import app.dratetec.core.ui.accessibility.ArrayAdapterWithCopyButton
import app.dratetec.core.ui.extensions.iconRes
import app.dratetec.feature.collections.AccountInCollectionAccessibilityDelegate
import app.dratetec.feature.collections.ICollectionViewModel
import app.dratetec.feature.suggestions.SuggestionAccessibilityDelegate
import app.dratetec.feature.suggestions.UiAction
import app.dratetec.fragment.SFragment
import app.dratetec.util.ListStatusAccessibilityDelegate
import com.github.michaelbull.result.Ok
import com.mikepenz.materialdrawer.R as DrawerR
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import java.io.Serializable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * One handler serves every interface below and picks its branch from kind; what firstArg and
 * secondArg hold depends on that kind, and a mismatch fails with ClassCastException at the casts.
 */
class MultiActionHandler(
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Byte,
) : ArrayAdapterWithCopyButton.OnClickListener, Preference.OnPreferenceChangeListener,
    Preference.SummaryProvider<Preference>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>, SwipeRefreshLayout.OnRefreshListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    OnApplyWindowInsetsListener, ThrowingRunnable<Exception>, Consumer<MediaSourceEventListener>,
    PopupMenu.OnMenuItemClickListener {

    /**
     * The list goes second and the view first, matching the order the primary constructor expects
     * for kind 6.
     */
    constructor(list: List<*>, attachmentsView: AttachmentsView) : this(attachmentsView, list, 6.toByte())

    /**
     * Only kinds 0 and 12 have their own branch; any other kind is handled as a suggestion
     * delegate. position must index into the list.
     */
    override fun onCopyClick(position: Int) {
        when (kind.toInt()) {
            0 -> {
                val delegate = firstArg as AccountInCollectionAccessibilityDelegate
                val links = secondArg as List<*>
                // The element at position must be a URLSpan, or the cast throws.
                delegate.accept(ICollectionViewModel.NavigationAction.ViewUrl((links[position] as URLSpan).url))
            }

            12 -> {
                val delegate = firstArg as ListStatusAccessibilityDelegate
                val links = secondArg as ArrayList<*>
                // This branch uses toString() on the element, so the list need not hold URLSpans.
                delegate.listener.onViewLink(links[position].toString())
            }

            else -> {
                val delegate = firstArg as SuggestionAccessibilityDelegate
                val links = secondArg as List<*>
                delegate.accept(UiAction.NavigationAction.ViewUrl((links[position] as URLSpan).url))
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val materialDrawerSliderView = firstArg as MaterialDrawerSliderView
        val context = secondArg as Context
        // The Rect is created on first use and reused for later insets.
        if (materialDrawerSliderView.p == null) {
            materialDrawerSliderView.p = Rect()
        }
        (materialDrawerSliderView.p!!)[insets.g(), insets.i(), insets.h()] =
            insets.f()
        // List padding is only adjusted when both D and A are null.
        if (materialDrawerSliderView.D == null && materialDrawerSliderView.A == null) {
            // Pad the list by the top and bottom insets
            if (materialDrawerSliderView.H == null) {
                materialDrawerSliderView.recyclerView.setPadding(
                    materialDrawerSliderView.recyclerView.paddingLeft,
                    insets.i() + context.resources.getDimensionPixelSize(
                        DrawerR.dimen.material_drawer_padding_top_bottom
                    ),
                    materialDrawerSliderView.recyclerView.paddingRight,
                    materialDrawerSliderView.recyclerView.paddingBottom
                )
            }
            if (materialDrawerSliderView.stickyFooterView == null) {
                // This reads paddingTop back from the view, so the top padding set just above is
                // kept.
                materialDrawerSliderView.recyclerView.setPadding(
                    materialDrawerSliderView.recyclerView.paddingLeft,
                    materialDrawerSliderView.recyclerView.paddingTop,
                    materialDrawerSliderView.recyclerView.paddingRight,
                    insets.f() + context.resources.getDimensionPixelSize(
                        DrawerR.dimen.material_drawer_padding_top_bottom
                    )
                )
            }
        }
        // With no o set, onDraw is skipped.
        materialDrawerSliderView.setWillNotDraw(materialDrawerSliderView.o == null)
        ViewCompat.postInvalidateOnAnimation(materialDrawerSliderView)
        materialDrawerSliderView.r?.invoke(insets)
        // The insets are returned unchanged, so child views still receive them.
        return insets
    }

    override fun run() {
        val mediaCodecRenderer = firstArg as MediaCodecRenderer
        val formatHolder = secondArg as FormatHolder
        // Any exception from readSource propagates to whoever runs this ThrowingRunnable.
        mediaCodecRenderer.L.set(mediaCodecRenderer.readSource(formatHolder, mediaCodecRenderer.F, 0))
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind.toInt()) {
            13 -> {
                val executor = firstArg as Executor
                val foregroundTask = secondArg as ForegroundTask
                // The same flag is handed to both the cancellation listener and the task.
                val cancelled = AtomicBoolean(false)
                // DirectExecutor runs the listener on the thread that cancels the future.
                completer.addCancellationListener(
                    CancellationListener(cancelled, 0.toByte()),
                    DirectExecutor.INSTANCE
                )
                executor.execute(CompleterTask(cancelled, completer, foregroundTask, 6.toByte()))
                // The returned value is used as the future's debug description.
                return "setForegroundAsync"
            }

            else -> {
                val executor = firstArg as ExecutorService
                val block = secondArg as () -> Any?
                val cancelled = AtomicBoolean(false)
                completer.addCancellationListener(
                    CancellationListener(cancelled, 1.toByte()),
                    DirectExecutor.INSTANCE
                )
                executor.execute(CompleterTask(cancelled, completer, block, 10.toByte()))
                return Unit
            }
        }
    }

    override fun invoke(listener: AnalyticsListener, flags: FlagSet) {
        val analyticsCollector = firstArg as DefaultAnalyticsCollector
        val player = secondArg as Player
        // Every listener in the set is cast to MediaMetricsListener; any other listener type
        // throws here.
        val events = AnalyticsListener.Events(flags, analyticsCollector.n)
        (listener as MediaMetricsListener).onEvents(player, events)
    }

    override fun accept(listener: MediaSourceEventListener) {
        val eventDispatcher = firstArg as MediaSourceEventListener.EventDispatcher
        val mediaLoadData = secondArg as MediaLoadData
        listener.q(eventDispatcher.a, eventDispatcher.b, mediaLoadData)
    }

    override fun onRefresh() {
        val activity = firstArg as FollowedTagsActivity
        val swipeRefreshLayout = secondArg as SwipeRefreshLayout
        activity.viewModel.accept(FallibleUiAction.Reload(activity.accountId))
        // The spinner is cleared right after the reload is requested, not when it finishes.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return (firstArg as SFragment).consumeErrors(item, secondArg as IStatusViewData)
    }

    override fun b(newValue: Serializable): Boolean {
        when (kind.toInt()) {
            1 -> {
                val accountPreferencesFragment = firstArg as AccountPreferencesFragment
                val preference = secondArg as EnumListPreference
                // valueOf throws IllegalArgumentException if newValue is not a QuotePolicy
                // constant name.
                val policy = QuotePolicy.valueOf(newValue as String)
                // Mapping by ordinal ties this to QuotePolicy's declaration order; reordering the
                // enum changes the result.
                val accountQuotePolicy = when (policy.ordinal) {
                    0 -> AccountSource.QuotePolicy.PUBLIC
                    1 -> AccountSource.QuotePolicy.FOLLOWERS
                    2 -> AccountSource.QuotePolicy.NOBODY
                    else -> throw NoWhenBranchMatchedException()
                }
                accountPreferencesFragment.updateAccountSource(quotePolicy = accountQuotePolicy)
                val icon = when (policy.ordinal) {
                    0 -> DR.drawable.ic_public_24dp
                    1 -> DR.drawable.ic_lock_24dp
                    2 -> DR.drawable.ic_hide_media_24dp
                    else -> throw NoWhenBranchMatchedException()
                }
                preference.setIcon(icon)
                // Returning true lets the preference store the new value.
                return true
            }

            3 -> {
                val accountPreferencesFragment = firstArg as AccountPreferencesFragment
                val preference = secondArg as ListPreference
                val visibility = newValue as String
                // When the visibility has no icon, the previous icon stays.
                Status.Visibility.byString(visibility).iconRes()?.let {
                    preference.setIcon(it)
                }
                accountPreferencesFragment.updateAccountSource(visibility = visibility)
                return true
            }

            4 -> {
                val preference = firstArg as SwitchPreferenceCompat
                val accountPreferencesFragment = secondArg as AccountPreferencesFragment
                val sensitive = newValue as Boolean
                preference.setIcon(
                    if (sensitive) DR.drawable.ic_hide_media_24dp else UiR.drawable.ic_eye_24dp
                )
                accountPreferencesFragment.updateAccountSource(sensitive = sensitive)
                return true
            }

            else -> {
                val context = firstArg as Context
                val labPreferencesFragment = secondArg as LabPreferencesFragment
                val builder = AlertDialog.Builder(context)
                builder.e(R.string.restart_required)
                builder.a.n = true
                builder.setPositiveButton(
                    R.string.restart,
                    DialogButtonListener(labPreferencesFragment, newValue, 4.toByte())
                )
                    .setNegativeButton(android.R.string.cancel, null)
                    .n()
                // Returning false keeps the old value for now; the new value is passed to the
                // dialog's restart button instead.
                return false
            }
        }
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        when (kind.toInt()) {
            2 -> {
                val quotePolicyPreference = firstArg as EnumListPreference
                val context = secondArg as Context
                // When preference.h() is false, a fixed string replaces the chosen value.
                return if (preference.h()) {
                    quotePolicyPreference.M()
                } else {
                    context.getString(PreferencesR.string.pref_summary_quote_policy_disabled)
                }
            }

            8 -> {
                val multiSelectPreference = firstArg as EnumMultiSelectListPreference
                @Suppress("UNCHECKED_CAST")
                val labels = secondArg as Map<CharSequence, CharSequence>
                val selected = multiSelectPreference.f0
                // An empty selection shows the "none" string instead of an empty summary.
                return if (selected.isEmpty()) {
                    multiSelectPreference.preferenceContext.getString(UiR.string.pref_summary_none)
                } else {
                    // Labels keep the map's order and unknown keys are dropped; selected {a, c}
                    // with labels {a=A, b=B, c=C} gives "A, C".
                    labels.filterKeys { selected.contains(it) }.values.joinToString(", ")
                }
            }

            10 -> {
                val labPreference = firstArg as SwitchPreferenceCompat
                val context = secondArg as Context
                return context.getString(
                    if (labPreference.h() && (preference as SwitchPreferenceCompat).X) {
                        R.string.pref_labs_glide_user_image_decoder_on_summary
                    } else if (labPreference.h() && !(preference as SwitchPreferenceCompat).X) {
                        R.string.pref_labs_glide_user_image_decoder_off_summary
                    } else {
                        R.string.pref_labs_glide_user_image_decoder_disabled_summary
                    }
                )
            }

            18 -> {
                val distributorName = firstArg as String?
                val context = (secondArg as Preference).context
                // A null distributor name falls back to the "none" string.
                return distributorName?.let {
                    context.getString(R.string.pref_notification_up_distributor_name_fmt, it)
                } ?: context.getString(R.string.pref_notification_up_distributor_none)
            }

            else -> {
                val notificationMethod = firstArg as AppNotificationMethod
                val methodPreference = secondArg as Preference
                // Mapped by ordinal, so this depends on the declaration order of
                // AppNotificationMethod.
                val summary = when (notificationMethod.ordinal) {
                    0 -> R.string.pref_notification_method_all_push
                    1 -> R.string.pref_notification_method_mixed
                    2 -> R.string.pref_notification_method_all_pull
                    else -> throw NoWhenBranchMatchedException()
                }
                return methodPreference.context.getString(summary)
            }
        }
    }

    /**
     * Sends an [UploadState.Uploading] result when the progress differs from the last value.
     */
    fun emitUploadProgress(progress: Int) {
        val lastProgress = firstArg as Ref.IntRef
        @Suppress("UNCHECKED_CAST")
        val scope = secondArg as ProducerScope<Any?>
        // Repeated values are skipped: 10, 10, 20 sends 10 and 20 once each, given a different
        // starting value.
        if (progress != lastProgress.element) {
            val progressState = Ok(UploadState.Uploading(progress))
            // trySend does not suspend; if the channel cannot take the value, that update is
            // dropped.
            scope.trySend(progressState)
        }
        // The last value is recorded even when nothing was sent.
        lastProgress.element = progress
    }
}
