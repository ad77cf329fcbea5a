/*
 * Sends a dialog list click to one of four handlers chosen by the byte id. The two account
 * choosers store the config of the tapped account and dismiss themselves. A Function1 receives the
 * tapped index. The translation backend dialog records the index and runs its own positive-button
 * handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import app.dratetec.components.preference.TranslationBackendDialogFragment;
import app.dratetec.core.data.repository.DratetecAccount;
import app.dratetec.core.model.DratetecAccountConfig;
import app.dratetec.core.ui.ChooseAccountSuspendDialogFragment;
import app.dratetec.feature.intentrouter.ChooseAccountWithErrorSuspendDialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * One dialog click listener shared by the app's dialogs. The id decides how target is cast and what
 * the index {@code which} means.
 */
public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick and therefore how target is cast; it is fixed at construction.
     */
    public final byte id;
    public final Object target;

    public DialogItemClickListener(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        byte id = this.id;
        Object target = this.target;
        // Only ids 1, 2 and 6 have their own branches. Id 0 and every other id take the default
        // branch, so the target must then be a TranslationBackendDialogFragment or the cast throws
        // ClassCastException.
        switch (id) {
            case 1:
                ChooseAccountSuspendDialogFragment chooseAccountSuspendDialogFragment = (ChooseAccountSuspendDialogFragment) target;
                DratetecAccountConfig config = null;
                ArrayAdapter arrayAdapter = chooseAccountSuspendDialogFragment.adapter;
                // 'which' is the tapped row. A null item stores null as the selected account.
                DratetecAccount dratetecAccount = (DratetecAccount) arrayAdapter.getItem(which);
                if (dratetecAccount != null) {
                    config = dratetecAccount.config;
                }
                chooseAccountSuspendDialogFragment.selectedAccount = config;
                chooseAccountSuspendDialogFragment.dismiss();
                return;
            // Same steps as id 1 for ChooseAccountWithErrorSuspendDialogFragment; a null item
            // likewise stores null.
            case 2:
                ChooseAccountWithErrorSuspendDialogFragment chooseAccountWithErrorSuspendDialogFragment = (ChooseAccountWithErrorSuspendDialogFragment) target;
                DratetecAccountConfig config2 = null;
                ArrayAdapter arrayAdapter2 = chooseAccountWithErrorSuspendDialogFragment.adapter;
                DratetecAccount dratetecAccount2 = (DratetecAccount) arrayAdapter2.getItem(which);
                if (dratetecAccount2 != null) {
                    config2 = dratetecAccount2.config;
                }
                chooseAccountWithErrorSuspendDialogFragment.selectedAccount = config2;
                chooseAccountWithErrorSuspendDialogFragment.dismiss();
                return;
            // The index is boxed as an Integer, so which = 3 reaches the function as 3. The dialog
            // is dismissed after the function returns.
            case 6:
                ((Function1) target).invoke(Integer.valueOf(which));
                dialogInterface.dismiss();
                return;
            default:
                TranslationBackendDialogFragment translationBackendDialogFragment = (TranslationBackendDialogFragment) target;
                // The tapped row is recorded as the choice and closes the dialog.
                translationBackendDialogFragment.selectedIndex = which;
                // -1 is DialogInterface.BUTTON_POSITIVE, so the fragment's own onClick runs as if
                // the positive button were pressed. By then selectedIndex already holds the tapped
                // row.
                translationBackendDialogFragment.onClick(dialogInterface, -1);
                dialogInterface.dismiss();
                return;
        }
    }
}
