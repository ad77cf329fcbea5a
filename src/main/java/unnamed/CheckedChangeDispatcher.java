/*
 * Routes a compound button's checked change to one of four targets, selected by the kind byte and
 * cast from the stored target object. Kind 1 updates the drafts selection and starts, retitles or
 * finishes the contextual action mode. Kind 4 pushes the state into the notification log fragment.
 * Kinds 6 and 7 record it for a report, either as a view-model flag or by adding or removing a
 * status id. Any other kind leaves the change unhandled.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentActivity;

import app.dratetec.components.report.adapter.ReportStatusViewHolder;
import app.dratetec.components.report.fragments.ReportNoteFragment;
import app.dratetec.components.report.fragments.ReportStatusesFragment;
import app.dratetec.core.data.model.StatusItemViewData;
import app.dratetec.core.model.Draft;
import app.dratetec.core.model.Status;
import app.dratetec.feature.about.NotificationLogFragment;
import app.dratetec.feature.drafts.DraftViewHolder;
import app.dratetec.feature.drafts.DraftsFragment;
import app.dratetec.feature.drafts.R$plurals;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

// Dispatches a checked-state change to the handler selected by kind.
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    /**
     * Its runtime type must match the kind: a DraftViewHolder for 1, a NotificationLogFragment for
     * 4, a ReportNoteFragment for 6 and a ReportStatusViewHolder for 7, or the cast fails.
     */
    public final Object target;
    public final byte kind;

    public CheckedChangeDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (kind) {
            case 1: {
                DraftViewHolder holder = (DraftViewHolder) target;

                Draft draft = holder.draft;

                // A holder with no draft bound yet ignores the change entirely, so the selection
                // and the action mode stay as they were.
                if (draft != null) {
                    DraftsFragment draftsFragment = holder.fragment;
                    MutableStateFlow mutableStateFlow = draftsFragment.getViewModel().selectedIds;

                    // Add or remove the draft's id from the selection
                    Object current;
                    Set set;
                    // Retries with a freshly read set until compareAndSet accepts the update, so a concurrent
                    // change to the selection is not lost.
                    do {
                        current = mutableStateFlow.getValue();
                        set = (Set) current;
                    } while (!mutableStateFlow.compareAndSet(current,
                            isChecked ? SetsKt.plus(set, Long.valueOf(draft.getDraftId()))
                            : SetsKt.minus(set, Long.valueOf(draft.getDraftId()))));

                    // The count is read after the update, so it already includes this change;
                    // checking the first draft gives 1, unchecking the last gives 0.
                    int count = ((Set) mutableStateFlow.getValue()).size();

                    ActionMode actionMode = draftsFragment.actionMode;

                    // Start the action mode when the first item is selected
                    if (actionMode == null && count > 0) {
                        FragmentActivity fragmentActivity = draftsFragment.requireActivity();
                        AppCompatActivity appCompatActivity = fragmentActivity instanceof AppCompatActivity ?
                                (AppCompatActivity) fragmentActivity : null;

                        if (appCompatActivity != null) {
                            actionMode = appCompatActivity.getDelegate().startSupportActionMode(draftsFragment.actionModeCallback);
                        } else {
                            actionMode = null;
                        }
                        draftsFragment.actionMode = actionMode;
                    }

                    ActionMode mode = null;

                    // When the selection becomes empty, the mode is finished and the field
                    // cleared, and mode stays null, so no title is set on a finished mode.
                    if (actionMode != null && count == 0) {
                        actionMode.finish();
                        draftsFragment.actionMode = null;
                    } else {
                        mode = actionMode;
                    }

                    // The title uses the plural resource with the count as both the quantity and
                    // the format argument; three selected drafts pick the plural form and format 3
                    // into it.
                    if (mode != null) {
                        mode.setTitle(draftsFragment.getResources().getQuantityString(
                                R$plurals.selected_drafts, count, Integer.valueOf(count)));
                    }
                }

                break;
            }

            case 4: {
                NotificationLogFragment notificationLogFragment = (NotificationLogFragment) target;
                // Kind 4 only writes the boolean into the fragment's checkedState; anything
                // observing that value reacts to it.
                notificationLogFragment.checkedState.setValue(isChecked);
                break;
            }

            case 6: {

                ReportNoteFragment reportNoteFragment = (ReportNoteFragment) target;

                // Kind 6 only stores the flag on the view model and triggers nothing else here.
                reportNoteFragment.getViewModel().checked = isChecked;

                break;
            }

            case 7: {
                ReportStatusViewHolder reportsViewHolder = (ReportStatusViewHolder) target;
                // The holder's own checked field is updated before the lookup, so it reflects the
                // new state even when no status is found.
                reportsViewHolder.checked = isChecked;

                // The status is looked up by the holder's current adapter position through its
                // listener; a null result skips the selection update.
                final StatusItemViewData itemViewData = (StatusItemViewData)
                        reportsViewHolder.listener.getStatus(reportsViewHolder.getBindingAdapterPosition());

                if (itemViewData != null) {
                    ReportStatusesFragment reportStatusesFragment = reportsViewHolder.fragment;
                    Status status = itemViewData.statusViewData.status;
                    HashSet selectedIds = reportStatusesFragment.getViewModel().selectedIds;

                    // selectedIds is a HashSet, so checking an already selected status leaves one
                    // entry and unchecking an absent id does nothing.
                    if (isChecked) { selectedIds.add(status.getStatusId()); } else {
                        selectedIds.remove(status.getStatusId());
                    }
                }

                break;
            }
        }

    }
}
