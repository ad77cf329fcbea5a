package unnamed;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import app.dratetec.components.compose.dialog.ComposeDialogClickListener;
import app.dratetec.components.notifications.FallibleUiAction;
import app.dratetec.components.notifications.NotificationsFragment;
import app.dratetec.components.preference.TranslationBackendDialogFragment;
import app.dratetec.core.data.repository.DratetecAccount;
import app.dratetec.core.model.DratetecAccountConfig;
import app.dratetec.core.ui.AlertSuspendDialogFragment;
import app.dratetec.core.ui.ChooseAccountSuspendDialogFragment;
import app.dratetec.feature.intentrouter.ChooseAccountWithErrorSuspendDialogFragment;
import app.dratetec.view.FontFamilyDialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * One dialog click listener shared by eight dialogs. The id decides how target is cast and what
 * the index i means.
 */
public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final byte id;
    public final Object target;

    public DialogItemClickListener(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                AlertSuspendDialogFragment alertSuspendDialogFragment = (AlertSuspendDialogFragment) target;
                // The pressed button is stored before R0(false, false), so it is already set when
                // that call runs.
                alertSuspendDialogFragment.clickedButton = i;
                alertSuspendDialogFragment.R0(false, false);
                return;
            case 1:
                ChooseAccountSuspendDialogFragment chooseAccountSuspendDialogFragment = (ChooseAccountSuspendDialogFragment) target;
                DratetecAccountConfig config = null;
                ArrayAdapter arrayAdapter = chooseAccountSuspendDialogFragment.adapter;
                if (arrayAdapter == null) {
                    arrayAdapter = null;
                }
                // i is the tapped row. A null item stores null as the selected account.
                DratetecAccount dratetecAccount = (DratetecAccount) arrayAdapter.getItem(i);
                if (dratetecAccount != null) {
                    config = dratetecAccount.config;
                }
                chooseAccountSuspendDialogFragment.selectedAccount = config;
                chooseAccountSuspendDialogFragment.R0(false, false);
                return;
            case 2:
                ChooseAccountWithErrorSuspendDialogFragment chooseAccountWithErrorSuspendDialogFragment = (ChooseAccountWithErrorSuspendDialogFragment) target;
                ChooseAccountWithErrorSuspendDialogFragment.Companion companion = ChooseAccountWithErrorSuspendDialogFragment.Companion;
                DratetecAccountConfig config2 = null;
                ArrayAdapter arrayAdapter2 = chooseAccountWithErrorSuspendDialogFragment.adapter;
                if (arrayAdapter2 == null) {
                    arrayAdapter2 = null;
                }
                // Same handling as id 1, for the account chooser that also shows an error.
                DratetecAccount dratetecAccount2 = (DratetecAccount) arrayAdapter2.getItem(i);
                if (dratetecAccount2 != null) {
                    config2 = dratetecAccount2.config;
                }
                chooseAccountWithErrorSuspendDialogFragment.selectedAccount = config2;
                chooseAccountWithErrorSuspendDialogFragment.R0(false, false);
                return;
            case 3:
                ((ComposeDialogClickListener) target).onClick(dialogInterface, i);
                return;
            case 4:
                FontFamilyDialogFragment fontFamilyDialogFragment = (FontFamilyDialogFragment) target;
                // Id 4 stores the chosen row and sets J0 to -1 before dismissing, so both are set
                // by the time dismissal takes effect.
                fontFamilyDialogFragment.selectedIndex = i;
                fontFamilyDialogFragment.J0 = -1;
                dialogInterface.dismiss();
                return;
            case 5:
                NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                NotificationsFragment.Companion companion2 = NotificationsFragment.Companion;
                // Id 5 stops the refresh indicator and sends a request to clear notifications for
                // this account.
                notificationsFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                notificationsFragment.getViewModel().accept.b(new FallibleUiAction.ClearNotifications(notificationsFragment.getDratetecAccountId()));
                return;
            case 6:
                ((Function1) target).invoke(Integer.valueOf(i));
                dialogInterface.dismiss();
                return;
            default:
                TranslationBackendDialogFragment translationBackendDialogFragment = (TranslationBackendDialogFragment) target;
                // Only row 0 records a choice and closes the dialog. Any other row leaves it open
                // with nothing stored.
                if (i == 0) {
                    translationBackendDialogFragment.selectedIndex = i;
                    translationBackendDialogFragment.J0 = -1;
                    dialogInterface.dismiss();
                }
                TranslationBackendDialogFragment.Companion companion3 = TranslationBackendDialogFragment.Companion;
                return;
        }
    }
}
