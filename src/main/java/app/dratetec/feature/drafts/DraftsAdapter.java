/*
 * Pages drafts into a list of rows, with one DraftViewHolder per inflated item_draft layout. Items
 * are matched by draft id and compared in full by equals, so a changed draft rebinds the same row.
 * onCreateViewHolder inflates the layout and looks up each required child in a fixed order,
 * failing on the first one that is missing. onBindViewHolder then stores the draft and checked
 * state on the holder and shows or hides each part of the row based on the draft's state, content
 * warning, attachments, poll and failure message.
 */
package app.dratetec.feature.drafts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.dratetec.core.common.extensions.ViewExtensionsKt;
import app.dratetec.core.model.Draft;
import app.dratetec.core.model.NewPoll;
import app.dratetec.core.ui.PollPreviewView;
import app.dratetec.core.ui.TextViewWithVerticallyAlignedDrawable;
import app.dratetec.feature.drafts.databinding.ItemDraftBinding;

import com.bumptech.glide.RequestManager;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DraftsAdapter extends PagingDataAdapter<DraftViewData, DraftViewHolder> {
    public final RequestManager glide;
    public final DraftsFragment fragment;

    public DraftsAdapter(RequestManager glide, DraftsFragment fragment) {
        super(new DiffUtil.ItemCallback<DraftViewData>() {
            @Override
            public boolean areItemsTheSame(DraftViewData oldItem, DraftViewData newItem) {
                // The same draft id means the same row, so an edited draft is treated as a change
                // to that row, not as a removal and an insert.
                return oldItem.draft.getDraftId() == newItem.draft.getDraftId();
            }

            @Override
            public boolean areContentsTheSame(DraftViewData oldItem, DraftViewData newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.glide = glide;
        this.fragment = fragment;
    }

    @Override
    public DraftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R$layout.item_draft, parent, false);
        // Bind each required child view by ID; the first missing one is reported
        int id = R$id.barrier;
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // failed and the exception below names it. barrier, horizontalBarrier and topSpace are
        // only checked for presence and are not kept in the binding.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R$id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                id = R$id.content;
                TextView content = ViewBindings.findChildViewById(view, id);
                if (content != null) {
                    id = R$id.contentWarning;
                    TextView contentWarning = ViewBindings.findChildViewById(view, id);
                    if (contentWarning != null) {
                        id = R$id.dividerFailure;
                        MaterialDivider dividerFailure = ViewBindings.findChildViewById(view, id);
                        if (dividerFailure != null) {
                            id = R$id.draftFailure;
                            TextViewWithVerticallyAlignedDrawable draftFailure = ViewBindings.findChildViewById(view, id);
                            if (draftFailure != null) {
                                id = R$id.draftMediaPreview;
                                RecyclerView draftMediaPreview = ViewBindings.findChildViewById(view, id);
                                if (draftMediaPreview != null) {
                                    id = R$id.draftPoll;
                                    PollPreviewView draftPoll = ViewBindings.findChildViewById(view, id);
                                    if (draftPoll != null) {
                                        id = R$id.editButton;
                                        ImageButton editButton = ViewBindings.findChildViewById(view, id);
                                        if (editButton != null) {
                                            id = R$id.horizontalBarrier;
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                id = R$id.sendingIndicator;
                                                CircularProgressIndicator sendingIndicator = ViewBindings.findChildViewById(view, id);
                                                if (sendingIndicator != null) {
                                                    id = R$id.topSpace;
                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                        // The root is cast to ConstraintLayout, so the root
                                                        // of item_draft must be one.
                                                        ItemDraftBinding binding = new ItemDraftBinding((ConstraintLayout) view,
                                                                checkBox, content, contentWarning, dividerFailure, draftFailure,
                                                                draftMediaPreview, draftPoll, editButton, sendingIndicator);
                                                        return new DraftViewHolder(binding, glide, fragment);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if contentWarning is missing, id
        // holds R$id.contentWarning and the message shows its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(DraftViewHolder holder, int position) {
        DraftViewData viewData = getItem(position);
        // A null item, such as a paging placeholder, returns at once and leaves the recycled row
        // showing its previous content.
        if (viewData == null) {
            return;
        }
        Draft draft = viewData.draft;
        boolean selected = viewData.selected;
        ItemDraftBinding binding = holder.binding;

        // Stored on the holder so that code holding only the holder can reach the draft it
        // currently shows.
        holder.draft = draft;
        holder.setChecked(selected);

        Context context = binding.rootView.getContext();

        // This reads the checkbox back, so it must run after setChecked; a selected row ends up
        // both checked and activated.
        binding.rootView.setActivated(holder.isChecked());

        // Exactly one of the checkbox, sending indicator and edit button is visible for DEFAULT,
        // SENDING and EDITING; any other state hides all three.
        binding.checkBox.setVisibility(draft.getState() == Draft.State.DEFAULT ? View.VISIBLE : View.GONE);
        binding.sendingIndicator.setVisibility(draft.getState() == Draft.State.SENDING ? View.VISIBLE : View.GONE);
        binding.editButton.setVisibility(draft.getState() == Draft.State.EDITING ? View.VISIBLE : View.GONE);

        String contentWarning = draft.getContentWarning();
        // Hidden when the warning is null or has length zero; the text is set either way.
        ViewExtensionsKt.visible(binding.contentWarning, !(contentWarning == null || contentWarning.length() == 0));
        binding.contentWarning.setText(draft.getContentWarning());
        binding.content.setText(draft.getContent());

        // Visibility comes from the same list that is submitted, so an empty list hides the
        // preview and also clears old items left in a recycled holder.
        ViewExtensionsKt.visible(binding.draftMediaPreview, !draft.getAttachments().isEmpty());
        ((DraftMediaAdapter) binding.draftMediaPreview.getAdapter()).submitList(draft.getAttachments());

        NewPoll poll = draft.getPoll();
        if (poll != null) {
            binding.draftPoll.setVisibility(View.VISIBLE);
            binding.draftPoll.setPoll(poll);
        } else {
            ViewExtensionsKt.hide(binding.draftPoll);
        }

        String failureMessage = draft.getFailureMessage();
        // The divider and the failure text are shown and hidden together, and the message is
        // passed as the format argument of send_post_failure_message_prefix.
        if (failureMessage != null && failureMessage.length() != 0) {
            binding.dividerFailure.setVisibility(View.VISIBLE);
            binding.draftFailure.setVisibility(View.VISIBLE);
            binding.draftFailure.setText(context.getString(R$string.send_post_failure_message_prefix, draft.getFailureMessage()));
        } else {
            ViewExtensionsKt.hide(binding.dividerFailure);
            ViewExtensionsKt.hide(binding.draftFailure);
        }
    }
}
