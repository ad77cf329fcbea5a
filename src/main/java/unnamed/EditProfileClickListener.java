/*
 * Click handling for the edit-profile screen, with kind choosing the action. Kind 0 saves the
 * profile for the account id read from the activity's intent. Any other kind appends an empty
 * field row to the field adapter, hides the clicked button once the row count reaches the
 * activity's maxAccountFields, and posts a kind 9 DispatchingRunnable that scrolls the scroll view
 * to the clicked view's bottom.
 */
package unnamed;

import android.view.View;

import app.dratetec.EditProfileActivity;
import app.dratetec.adapter.AccountFieldEditAdapter;
import app.dratetec.core.navigation.NavigationKt;

import java.util.ArrayList;

public final class EditProfileClickListener implements View.OnClickListener {
    public final byte kind;
    public final EditProfileActivity activity;

    public EditProfileClickListener(EditProfileActivity editProfileActivity, byte b) {
        this.kind = b;
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        EditProfileActivity editProfileActivity = this.activity;
        switch (b) {
            case 0:
                int i = EditProfileActivity.$stable;
                editProfileActivity.getViewModel().save(NavigationKt.getAccountId(editProfileActivity.getIntent()));
                return;
            default:
                AccountFieldEditAdapter accountFieldEditAdapter = editProfileActivity.accountFieldEditAdapter;
                ArrayList arrayList = accountFieldEditAdapter.fieldData;
                // The new row starts as an empty name and value pair and is reported to the
                // adapter through i with its index, the last position.
                arrayList.add(new AccountFieldEditAdapter.MutableStringPair("", ""));
                accountFieldEditAdapter.i(arrayList.size() - 1);
                // With maxAccountFields 4, adding the fourth row makes the size 4, so the button
                // gets visibility 8 and no fifth row can be added from it.
                if (accountFieldEditAdapter.fieldData.size() >= editProfileActivity.maxAccountFields) {
                    view.setVisibility(8);
                }
                // The scroll is posted to the view's queue instead of run now, so it takes place
                // after this click handler returns.
                editProfileActivity.getBinding().scrollView.post(new DispatchingRunnable(editProfileActivity, view, (byte) 9));
                return;
        }
    }
}
