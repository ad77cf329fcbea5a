/*
 * Returns, on each invoke(), one of five dialog text strings read with getString from the object
 * the fragment's J0() returns. The byte id fixed at construction picks the key, so one class
 * serves as five lazy getters.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import app.dratetec.core.ui.AlertSuspendDialogFragment;

import kotlin.jvm.functions.Function0;

public final class AlertDialogArgGetter implements Function0 {
    public final byte id;
    public final AlertSuspendDialogFragment fragment;

    public AlertDialogArgGetter(AlertSuspendDialogFragment alertSuspendDialogFragment, byte id) {
        this.id = id;
        this.fragment = alertSuspendDialogFragment;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        Fragment fragment = this.fragment;
        // Ids 0 to 3 pick the title, message, positive and negative text. Every other id, negative
        // bytes included, falls to the neutral text.
        switch (id) {
            case 0:
                return fragment.J0().getString("app.dratetec.ARG_TITLE");
            case 1:
                return fragment.J0().getString("app.dratetec.ARG_MESSAGE");
            case 2:
                return fragment.J0().getString("app.dratetec.ARG_POSITIVE_TEXT");
            case 3:
                return fragment.J0().getString("app.dratetec.ARG_NEGATIVE_TEXT");
            default:
                return fragment.J0().getString("app.dratetec.ARG_NEUTRAL_TEXT");
        }
    }
}
