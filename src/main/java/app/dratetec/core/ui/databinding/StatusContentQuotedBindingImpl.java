/*
 * Data-binding implementation for the quoted-status layout, whose child views are handed to the
 * StatusContentQuotedBinding superclass. A static table maps each child view ID to an index, and a
 * dirty-flag word tracks whether a rebind is pending. invalidateAll sets the flag and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. The layout
 * has no variables or observed fields, so executeBindings updates no views and both callbacks
 * decline.
 */
package app.dratetec.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.dratetec.core.ui.AttachmentsView;
import app.dratetec.core.ui.ClickableSpanTextView;
import app.dratetec.core.ui.PollView;
import app.dratetec.core.ui.PreviewCardView;
import app.dratetec.core.ui.PronounsChip;
import app.dratetec.core.ui.R;
import app.dratetec.core.ui.RoleChipGroup;

import com.google.android.material.divider.MaterialDivider;

/**
* DataBinding-enabled version of the layout
*/
public class StatusContentQuotedBindingImpl extends StatusContentQuotedBinding  {

    /**
     * Keys are view resource IDs and values are indices 1 through 18, one for each child view
     * listed below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quote_status_avatar, 1);
        sViewsWithIds.put(R.id.quote_status_avatar_inset, 2);
        sViewsWithIds.put(R.id.quote_roleChipGroup, 3);
        sViewsWithIds.put(R.id.quote_status_display_name, 4);
        sViewsWithIds.put(R.id.quote_status_meta_info, 5);
        sViewsWithIds.put(R.id.quote_status_username, 6);
        sViewsWithIds.put(R.id.quote_account_pronouns, 7);
        sViewsWithIds.put(R.id.quote_guideline_body, 8);
        sViewsWithIds.put(R.id.quote_status_content_warning_description, 9);
        sViewsWithIds.put(R.id.quote_status_content_warning_button, 10);
        sViewsWithIds.put(R.id.quote_status_content, 11);
        sViewsWithIds.put(R.id.quote_button_toggle_content, 12);
        sViewsWithIds.put(R.id.quote_status_card_view, 13);
        sViewsWithIds.put(R.id.quote_attachmentGrid, 14);
        sViewsWithIds.put(R.id.quote_status_poll, 15);
        sViewsWithIds.put(R.id.quote_translationProvider, 16);
        sViewsWithIds.put(R.id.quote_status_control_divider, 17);
        sViewsWithIds.put(R.id.quote_status_detach_quote_button, 18);
    }

    public StatusContentQuotedBindingImpl(View root, PronounsChip quoteAccountPronouns,
            AttachmentsView quoteAttachmentGrid, Button quoteButtonToggleContent,
            RoleChipGroup quoteRoleChipGroup, ImageView quoteStatusAvatar, ImageView quoteStatusAvatarInset,
            PreviewCardView quoteStatusCardView, ClickableSpanTextView quoteStatusContentWarningDescription,
            Button quoteStatusContentWarningButton, ClickableSpanTextView quoteStatusContent,
            MaterialDivider quoteStatusControlDivider, Button quoteStatusDetachQuoteButton,
            TextView quoteStatusDisplayName, TextView quoteStatusMetaInfo, PollView quoteStatusPoll,
            TextView quoteStatusUsername, TextView quoteTranslationProvider) {
        // Views are forwarded in the superclass's parameter order. Swapping two of the same type,
        // such as the Buttons, would still compile but bind the wrong view.
        super(root, quoteAccountPronouns, quoteAttachmentGrid, quoteButtonToggleContent, quoteRoleChipGroup,
                quoteStatusAvatar, quoteStatusAvatarInset, quoteStatusCardView, quoteStatusContentWarningDescription,
                quoteStatusContentWarningButton, quoteStatusContent, quoteStatusControlDivider,
                quoteStatusDetachQuoteButton, quoteStatusDisplayName, quoteStatusMetaInfo, quoteStatusPoll,
                quoteStatusUsername, quoteTranslationProvider);
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Nothing in the layout is bound to data, so a rebind only resets the flag. After it runs,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        // The lock on this is shared with invalidateAll and hasPendingBindings, so a flag written
        // on one thread is seen consistently by the others.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    /**
     * Returning false means a change notification never triggers a rebind of this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }

}
