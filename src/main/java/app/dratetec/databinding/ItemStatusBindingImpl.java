/*
 * Binds the status item, whose only bound work is setting the start margin of statusControl from
 * two dimension resources. invalidateAll sets the single dirty bit and asks for a rebind.
 * executeBindings takes and clears the flags under the instance lock, then applies the margin if
 * that bit was set. hasPendingBindings reads the same mDirtyFlags, which is the state all three
 * share.
 */
package app.dratetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dratetec.R$id;
import app.dratetec.core.designsystem.R$dimen;
import app.dratetec.core.ui.StatusControlView;
import app.dratetec.core.ui.TimelineStatusView;

public class ItemStatusBindingImpl extends ItemStatusBinding {
    /**
     * Pairs the ids status_info and status_view with the ints 2 and 3; nothing in this class reads
     * it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.status_info, 2);
        sViewsWithIds.put(R$id.status_view, 3);
    }

    public ItemStatusBindingImpl(View root0, ConstraintLayout root1, StatusControlView statusControl0, TextView statusContent0, TimelineStatusView statusView0) {
        super(root0, root1, statusControl0, statusContent0, statusView0);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a bit set by invalidateAll after
        // this point stays pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (((dirtyFlags & 0x1L) != 0)) {
            // Start margin is the avatar margin plus the avatar width
            View view = this.statusControl;
            float avatarMargin = view.getResources().getDimension(R$dimen.account_avatar_margin);
            // Example: a 48 px avatar width plus a 16 px margin gives 64; the int cast below drops
            // any fraction, so 63.75 becomes 63.
            float marginStart = this.statusControl.getResources().getDimension(R$dimen.timeline_status_avatar_width) + avatarMargin;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                params = null;
            }
            // If the layout params are not MarginLayoutParams, or there are none, the margin stays
            // unchanged. setLayoutParams is called again so the view picks up the new margin.
            if (params != null) {
                params.setMarginStart((int) marginStart);
                view.setLayoutParams(params);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any other bits with 0x1, the only bit executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }

    /**
     * Guarded by this object's lock; 0 means nothing is pending.
     */
    public long mDirtyFlags;
}
