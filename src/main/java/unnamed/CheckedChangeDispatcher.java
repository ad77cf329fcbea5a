package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentActivity;

import app.dratetec.EditProfileActivity;
import app.dratetec.components.report.adapter.ReportStatusViewHolder;
import app.dratetec.components.report.fragments.ReportNoteFragment;
import app.dratetec.components.report.fragments.ReportStatusesFragment;
import app.dratetec.components.scheduled.ScheduledStatusFragment;
import app.dratetec.components.scheduled.ScheduledStatusViewData;
import app.dratetec.components.scheduled.ScheduledStatusViewHolder;
import app.dratetec.components.scheduled.ScheduledStatusViewModel;
import app.dratetec.core.data.model.StatusItemViewData;
import app.dratetec.core.model.Draft;
import app.dratetec.core.model.ScheduledStatus;
import app.dratetec.core.model.Status;
import app.dratetec.core.ui.PollAdapter;
import app.dratetec.core.ui.PollView;
import app.dratetec.core.ui.emoji.EmojiPickerView;
import app.dratetec.feature.about.NotificationLogFragment;
import app.dratetec.feature.drafts.DraftViewHolder;
import app.dratetec.feature.drafts.DraftsFragment;
import app.dratetec.feature.drafts.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

// Dispatches a checked-state change to the handler selected by kind.
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final Object target;
    public final byte kind;

    public CheckedChangeDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (kind) {
            case 0: {
                // Notifies the internal listener s before the user listener r; either may be null
                // and is then skipped.
                Chip chip = (Chip) target;
                int i = Chip.G;
                MaterialCheckable.OnCheckedChangeListener onCheckedChangeListener = chip.s;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.a(chip, isChecked);
                }

                CompoundButton.OnCheckedChangeListener listener = chip.r;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                break;
            }
            case 1: {
                DraftViewHolder holder = (DraftViewHolder) target;

                Draft draft = holder.draft;

                if (draft != null) {
                    DraftsFragment draftsFragment = holder.fragment;
                    MutableStateFlow mutableStateFlow = draftsFragment.getViewModel().selectedIds;

                    // Add or remove the draft's id from the selection
                    Object current;
                    Set set;
                    // Retries with a freshly read set until f accepts the update, so a concurrent
                    // change to the selection is not lost.
                    do {
                        current = mutableStateFlow.getValue();
                        set = (Set) current;
                    } while (!mutableStateFlow.f(current,
                            isChecked ? SetsKt.c(set, Long.valueOf(draft.getDraftId()))
                            : SetsKt.b(set, Long.valueOf(draft.getDraftId()))));

                    // Read after the update, so the count includes this change.
                    int count = ((Set) mutableStateFlow.getValue()).size();

                    ActionMode actMode1 = draftsFragment.actionMode;

                    // Start the action mode when the first item is selected
                    if (actMode1 == null && count > 0) {
                        FragmentActivity fragmentActivity = draftsFragment.I0();
                        AppCompatActivity appCompatActivity = fragmentActivity instanceof AppCompatActivity ?
                                (AppCompatActivity) fragmentActivity : null;

                        if (appCompatActivity != null) {
                            actMode1 = appCompatActivity.m0().r(draftsFragment.actionModeCallback);
                        } else {
                            actMode1 = null;
                        }
                        draftsFragment.actionMode = actMode1;
                    }

                    ActionMode mode = null;

                    // When the last item is deselected, the mode is finished and cleared, and its
                    // title is not updated.
                    if (actMode1 != null && count == 0) {
                        actMode1.c();
                        draftsFragment.actionMode = null;
                    } else {
                        mode = actMode1;
                    }

                    if (mode != null) {
                        // Plural title for count; e.g. 3 selected picks the matching plural form
                        // and inserts 3.
                        mode.o(draftsFragment.f0().getQuantityString(
                                R.plurals.selected_drafts, count, Integer.valueOf(count)));
                    }
                }

                break;
            }
            case 2: {
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                int i = EditProfileActivity.$stable;
                // Any toggle sends the whole profile data to the view model, not only this flag.
                editProfileActivity.getViewModel().onChange(editProfileActivity.getProfileData());
                break;
            }
            case 3: {
                EmojiPickerView emojiPickerView = (EmojiPickerView) target;
                // Stored before refresh so the refresh sees the new option.
                emojiPickerView.optionChecked = isChecked;

                emojiPickerView.refresh();
                break;
            }

            case 4: {
                NotificationLogFragment notificationLogFragment = (NotificationLogFragment) target;
                notificationLogFragment.checkedState.setValue(isChecked);
                break;
            }

            case 5: {
                PollAdapter pollAdapter = (PollAdapter) target;
                int index = PollView.$stable;
                pollAdapter.checked$delegate.b(PollAdapter.$$delegatedProperties[0], isChecked);
                break;
            }

            case 6: {

                ReportNoteFragment reportNoteFragment = (ReportNoteFragment) target;
                ReportNoteFragment.Companion companion = ReportNoteFragment.Companion;

                // Only the view model flag changes here; nothing else is updated.
                reportNoteFragment.getViewModel().checked = isChecked;

                break;
            }

            case 7: {
                ReportStatusViewHolder reportsViewHolder = (ReportStatusViewHolder) target;
                // The holder flag is set even when no item is found below.
                reportsViewHolder.checked = isChecked;

                final StatusItemViewData itemViewData = (StatusItemViewData)
                        reportsViewHolder.listener.b(reportsViewHolder.f());

                if (itemViewData != null) {
                    ReportStatusesFragment reportStatusesFragment = reportsViewHolder.fragment;
                    Status status = itemViewData.statusViewData.status;
                    HashSet selectedIds = reportStatusesFragment.getViewModel().selectedIds;

                    // A plain HashSet changed in place, unlike the drafts and scheduled cases,
                    // which swap in a new value.
                    if (isChecked) { selectedIds.add(status.getStatusId()); } else {
                        selectedIds.remove(status.getStatusId());
                    }
                }

                break;
            }

            default: {
                ScheduledStatusViewHolder scheduledStatusViewHolder = (ScheduledStatusViewHolder) target;
                final ScheduledStatus scheduledStatus = scheduledStatusViewHolder.status;

                if (scheduledStatus != null) {
                    ScheduledStatusFragment scheduledStatusFragment = scheduledStatusViewHolder.fragment;
                    ScheduledStatusViewModel viewModel = scheduledStatusFragment.getViewModel();

                    MutableStateFlow mutableStateFlow = viewModel.states;

                    Object current;
                    Map states;
                    // Same retry loop as drafts; the map is replaced, never mutated.
                    do {
                        current = mutableStateFlow.getValue();
                        states = (Map) current;
                        String str = scheduledStatus.getId();

                        // Items being edited keep their state
                        if (states.get(str) != ScheduledStatusViewData.State.EDITING) {
                            states = MapsKt.f(states,
                                    new Pair<>(str,
                                    isChecked ? ScheduledStatusViewData.State.CHECKED
                                    : ScheduledStatusViewData.State.DEFAULT));
                        }
                    } while (!mutableStateFlow.f(current, states));

                    // Counted after the update, so it includes this change.
                    int count = viewModel.selectedCount();

                    ActionMode actMode1 = scheduledStatusFragment.actionMode;

                    // Start the action mode when the first item is selected
                    if (actMode1 == null && count > 0) {
                        final FragmentActivity fragmentActivity = scheduledStatusFragment.I0();
                        AppCompatActivity nextActivity = fragmentActivity instanceof AppCompatActivity ?
                                (AppCompatActivity) fragmentActivity : null;

                        if (nextActivity != null) {
                            actMode1 = nextActivity.m0().r(scheduledStatusFragment.actionModeCallback);
                        } else {
                            actMode1 = null;
                        }
                        scheduledStatusFragment.actionMode = actMode1;
                    }

                    ActionMode mode = null;

                    if (actMode1 != null && count == 0) {
                        actMode1.c();
                        scheduledStatusFragment.actionMode = null;
                    } else {
                        mode = actMode1;
                    }

                    if (mode != null) {
                        mode.o(scheduledStatusFragment.f0().getQuantityString(app.dratetec.R.plurals.selected_scheduled_statuses, count, Integer.valueOf(count)));
                    }
                }

            }
        }

    }
}
