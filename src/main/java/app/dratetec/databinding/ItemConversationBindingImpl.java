/*
 * Data binding implementation for a conversation row whose layout declares no variables; its only
 * binding work is setting the start margin of the status control. The constructor gathers the
 * layout's views into an array, hands them to the superclass, marks the binding dirty and requests
 * a rebind. executeBindings then consumes mDirtyFlags under the object's lock and applies the
 * margin. hasPendingBindings and invalidateAll read and set the same flag.
 */
package app.dratetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dratetec.R;
import app.dratetec.core.ui.ConversationStatusView;
import app.dratetec.core.ui.StatusControlView;

public class ItemConversationBindingImpl extends ItemConversationBinding  {

    /**
     * Assigns array slots to views with ids: conversation_name goes to index 2 and status_view to
     * index 3, matching the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_name, 2);
        sViewsWithIds.put(R.id.status_view, 3);
    }
    /**
     * The field starts with every bit set. Bit 1 is the only bit executeBindings tests, and the
     * constructor narrows the value to 1 under the lock.
     */
    public long mDirtyFlags = -1L;

    public ItemConversationBindingImpl(View root) {
        this(root, findBindings(root));
    }
    private ItemConversationBindingImpl(View root, Object[] bindings) {
        super(root
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (StatusControlView) bindings[1]
            , (ConversationStatusView) bindings[3]
            );
        this.statusContainer.setTag(null);
        this.statusControl.setTag(null);
        // Stores this binding on the root under the data binding tag, so the library can find it
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Collects the views of the layout into an array indexed as the superclass constructor expects.
    private static Object[] findBindings(View root) {
        Object[] bindings = new Object[4];
        ViewDataBinding.d(root, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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

    @Override
    public final void executeBindings() {
        // The flags are read and cleared in one locked step. An invalidateAll that arrives after
        // this point sets the bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0L) {
            float avatarMargin = statusControl.getResources().getDimension(app.dratetec.core.designsystem.R.dimen.account_avatar_margin);
            float avatarWidth = statusControl.getResources().getDimension(app.dratetec.core.designsystem.R.dimen.timeline_status_avatar_width);
            // The status controls start after the avatar and its margin.
            float conversationAvatarMarginStart = avatarMargin + avatarWidth;
            // getDimension returns pixels as a float, and the cast drops the fraction: a 12.5 px
            // margin plus a 48 px width gives 60.5, which becomes 60.
            int firstAvatarMarginStartSize = (int) conversationAvatarMarginStart;
            android.view.ViewGroup.LayoutParams layoutParams = statusControl.getLayoutParams();
            // Only margin layout params can hold a start margin; with any other type the status
            // control keeps its current position.
            if (layoutParams instanceof android.view.ViewGroup.MarginLayoutParams) {
                android.view.ViewGroup.MarginLayoutParams newLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                newLayoutParams.setMarginStart(firstAvatarMarginStartSize);
                statusControl.setLayoutParams(newLayoutParams);
            }
        }
    }
}
