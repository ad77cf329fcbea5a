/*
 * Holds one draft row: its bound views, the draft it shows, and a nested horizontal list of that
 * draft's attachments. The checked state lives only in the row's checkbox, so the Checkable
 * methods read and write that view directly. The constructor wires the checkbox, the row click and
 * the attachment clicks to listeners built from this holder.
 */
package app.dratetec.feature.drafts;

import android.widget.Checkable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dratetec.core.model.Draft;
import app.dratetec.feature.drafts.databinding.ItemDraftBinding;

import com.bumptech.glide.RequestManager;

import unnamed.AccountIdProvider;
import unnamed.CheckedChangeDispatcher;
import unnamed.ViewClickListener;

public final class DraftViewHolder extends RecyclerView.ViewHolder implements Checkable {
    /**
     * Set by DraftsAdapter on every bind, before the checked state is applied; it is null until
     * the first bind.
     */
    public Draft draft;
    public final ItemDraftBinding binding;
    public final DraftsFragment fragment;

    public DraftViewHolder(ItemDraftBinding binding, RequestManager glide, DraftsFragment fragment) {
        super(binding.rootView);
        this.binding = binding;
        this.fragment = fragment;
        RecyclerView draftMediaPreview = binding.draftMediaPreview;
        draftMediaPreview.setLayoutManager(new LinearLayoutManager(
            binding.rootView.getContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        ));
        // Each holder owns its own media adapter, and DraftsAdapter later casts getAdapter back to
        // DraftMediaAdapter to submit attachments.
        draftMediaPreview.setAdapter(new DraftMediaAdapter(glide, new AccountIdProvider(this, (byte) 15)));
        binding.checkBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, (byte) 1));
        binding.rootView.setOnClickListener(new ViewClickListener(this, (byte) 5));
    }

    @Override
    public boolean isChecked() {
        return binding.checkBox.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        binding.checkBox.setChecked(checked);
    }

    @Override
    public void toggle() {
        setChecked(!binding.checkBox.isChecked());
    }
}
