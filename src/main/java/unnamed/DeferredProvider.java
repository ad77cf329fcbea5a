package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.paging.PagingDataPresenter;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.Worker;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;

import app.dratetec.TabPreferenceActivity;
import app.dratetec.TabPreferenceActivity$onCreate$3;
import app.dratetec.ViewMediaActivity;
import app.dratetec.ViewMediaAdapter;
import app.dratetec.components.preference.PreferencesFragment;
import app.dratetec.components.report.ReportActivity;
import app.dratetec.components.report.fragments.ReportStatusesFragment;
import app.dratetec.components.scheduled.ScheduledStatusActivity;
import app.dratetec.components.scheduled.ScheduledStatusFragment;
import app.dratetec.components.search.SearchActivity;
import app.dratetec.components.search.fragments.SearchFragment;
import app.dratetec.components.trending.TrendingTagsFragment;
import app.dratetec.components.viewthread.edits.ViewEditsFragment;
import app.dratetec.core.designsystem.R$dimen;
import app.dratetec.core.navigation.NavigationKt;
import app.dratetec.core.sendstatus.SendStatusService;
import app.dratetec.core.ui.PollView;
import app.dratetec.feature.manageaccounts.DratetecAccountViewHolder;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * Lazily computes one of several values; kind selects which.
 */
public final class DeferredProvider implements Function0 {
    /**
     * Kinds 0 to 20 have their own case; any other value, negative ones included, is treated as a
     * Worker.
     */
    public final byte kind;
    /**
     * Must have the exact type its kind's case casts to, or invoke throws ClassCastException.
     */
    public final Object target; // its type depends on kind

    public DeferredProvider(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte b = kind;

        switch (b) {
            // Builds an object-kind descriptor named "kotlin.Unit" with no type parameters.
            // serialDescriptorImpl2 is set only on the non-blank, non-CLASS path.
            case 0: {
                // descriptor of kotlin.Unit
                StructureKind objectKind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] typeParams = {};
                ClassSerialDescriptorBuilder classSerialDescriptor;
                SerialDescriptorImpl serialDescriptorImpl2 = null;

                if (StringsKt.r("kotlin.Unit")) {
                    Checks.fail("Blank serial names are prohibited");
                } else {
                    // OBJECT never equals CLASS, so this branch always builds the descriptor.
                    // CLASS descriptors are refused here and must come from
                    // buildClassSerialDescriptor.
                    if (objectKind != StructureKind.CLASS.INSTANCE) {
                        classSerialDescriptor = new ClassSerialDescriptorBuilder();
                        Unit unit = Unit.INSTANCE;
                        serialDescriptorImpl2 = new SerialDescriptorImpl(objectKind, classSerialDescriptor.a.size(), ArraysKt.r(typeParams), classSerialDescriptor);
                    } else {
                        Checks.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                }
                return serialDescriptorImpl2;
            }

            case 1: {
                // getDimensionPixelSize rounds to a whole pixel count, so this returns an Integer.
                // Case 16 returns an unrounded Float.
                return ((DratetecAccountViewHolder) target).view.getResources().getDimensionPixelSize(R$dimen.avatar_radius_48dp);
            }

            case 2:
                final PagingDataPresenter pagingDataPresenter = (PagingDataPresenter) target;
                SharedFlowImpl retryEventFlow = pagingDataPresenter.l;
                Unit retryEvent = Unit.INSTANCE;
                // The same Unit is passed to the flow and returned.
                retryEventFlow.j(retryEvent);

                return retryEvent;

            case 3:
                final PollSelectionCallback pollSelectionCallback = (PollSelectionCallback) target;
                int i2 = PollView.initTrigger;
                // The callback always gets null here.
                pollSelectionCallback.invoke(null);

                return Unit.INSTANCE;

            case 4: {
                Fragment fragment = (PreferencesFragment) target;
                final PreferencesFragment.Companion companion = PreferencesFragment.Companion;

                // Integer pixel size, rounded like case 1.
                return fragment.f0().getDimensionPixelSize(R$dimen.preference_icon_size);
            }

            case 5: {
                ComponentActivity activity = (ReportActivity) target;
                final int i0 = ReportActivity.initTrigger;

                // The view model is created through ViewModelCreationCallback with kind 28; that
                // number selects its behaviour there.
                return HiltViewModelExtensions.a(activity.s(), new ViewModelCreationCallback(activity, (byte) 28));
            }

            case 6: {
                Fragment fragment = (ReportStatusesFragment) target;
                final ReportStatusesFragment.Companion companion = ReportStatusesFragment.Companion;

                // Cases 6, 10, 12, 17 and 18 read the same argument key. A rename of the key must
                // change all five.
                return fragment.J0().getLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID");
            }

            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) target;

                return SavedStateHandleSupport.c(owner);
            }

            case 8: {
                SavedStateRegistryOwner owner = (SavedStateRegistryOwner) target;

                // Each invoke registers one more Recreator for owner, so it should run once per
                // owner.
                owner.b0().a(new Recreator(owner));
                return Unit.INSTANCE;
            }

            case 9: {
                Activity activity = (ScheduledStatusActivity) target;
                final int i0 = ScheduledStatusActivity.initTrigger;

                // Cases 9 and 11 take the account id from the activity's launch intent rather than
                // from fragment arguments.
                return NavigationKt.getDratetecAccountId(
                        activity.getIntent()
                );
            }

            case 10: {
                Fragment fragment = (ScheduledStatusFragment) target;
                final ScheduledStatusFragment.Companion companion = ScheduledStatusFragment.Companion;

                return fragment.J0().getLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID");
            }

            case 11: {
                Activity activity = (SearchActivity) target;
                final int i0 = SearchActivity.initTrigger;

                return NavigationKt.getDratetecAccountId(
                        activity.getIntent()
                );
            }

            case 12: {
                Fragment fragment = (SearchFragment) target;
                final int i0 = SearchFragment.initTrigger;

                return fragment.J0().getLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID");
            }

            case 13: {
                Context context = (SendStatusService) target;
                SendStatusService.Companion companion2 = SendStatusService.Companion;
                // "notification" is the Context.NOTIFICATION_SERVICE name. getSystemService may
                // return null, which is passed through.
                return (NotificationManager) context.getSystemService("notification");
            }

            case 14:
                // Here target is itself the deferred value and is returned unchanged.
                return target;

            case 15: {
                SerialDescriptorImpl serialDescriptorImpl = (SerialDescriptorImpl) target;

                return PluginGeneratedSerialDescriptorKt.a(serialDescriptorImpl, serialDescriptorImpl.f);
            }

            case 16: {
                Activity activity = (TabPreferenceActivity) target;
                int dimensionInt = TabPreferenceActivity$onCreate$3.initTrigger;

                // getDimension returns float pixels without rounding, unlike cases 1 and 4.
                return activity.getResources().getDimension(R$dimen.selected_drag_item_elevation);
            }

            case 17: {
                Fragment fragment = (TrendingTagsFragment) target;
                final TrendingTagsFragment.Companion companion = TrendingTagsFragment.Companion;

                return fragment.J0().getLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID");
            }

            case 18: {
                Fragment fragment = (ViewEditsFragment) target;
                final ViewEditsFragment.Companion companion = ViewEditsFragment.Companion;

                return fragment.J0().getLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID");
            }

            case 19: {
                ViewMediaAdapter adapter = (ViewMediaAdapter) target;
                int i3 = ViewMediaActivity.initTrigger;
                adapter.K();
                return Unit.INSTANCE;
            }

            case 20: {
                WorkContinuationImpl workContinuationImpl = (WorkContinuationImpl) target;
                int i_2 = WorkContinuationImpl.i_2;
                EnqueueRunnable.a(workContinuationImpl);
                return Unit.INSTANCE;
            }

            default: { // Worker
                // Every kind without its own case lands here, so target must be a Worker.
                return ((Worker) target).c();
            }
        }
    }
}
