/*
 * A Function0 that runs one of six actions on a notifications fragment, chosen by kind. Kinds 0
 * and 1 call G on the fragment's paging adapter. Kind 2 returns the account id long from J0().
 * Kind 3 returns the HiltViewModelExtensions.a result over s() and a NotificationsFragmentCallback
 * of kind 1. Kind 4 and any other kind post a NotificationsScrollTask of kind 0 or 1 to the
 * recycler view. Actions that produce no value return Unit.
 */
package unnamed;

import androidx.paging.PagingDataAdapter;

import app.dratetec.components.notifications.NotificationsFragment;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationsFragmentAction implements Function0 {
    public final byte kind;
    public final NotificationsFragment fragment;

    public NotificationsFragmentAction(final NotificationsFragment fragment, final byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final NotificationsFragment notificationsFragment = this.fragment;
        Object adapter = null;
        switch (kind) {
            case 0: {
                adapter = notificationsFragment.adapter;
                if (adapter == null) {
                    adapter = null;
                }
                ((PagingDataAdapter)adapter).G();
                break;
            }
            case 1: {
                adapter = notificationsFragment.adapter;
                if (adapter == null) {
                    adapter = null;
                }
                ((PagingDataAdapter)adapter).G();
                break;
            }
            case 2: {
                final NotificationsFragment.Companion companion = NotificationsFragment.Companion;
                // Only kinds 2 and 3 return a value. Every other branch falls through to Unit.
                return notificationsFragment.J0().getLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID");
            }
            case 3: {
                final NotificationsFragment.Companion companion2 = NotificationsFragment.Companion;
                return HiltViewModelExtensions.a(notificationsFragment.s(), new NotificationsFragmentCallback(notificationsFragment, (byte)1));
            }
            case 4: {
                final NotificationsFragment.Companion companion3 = NotificationsFragment.Companion;
                // Posting defers the scroll until the view's thread handles the message, rather
                // than running it in this call. The task checks P again before scrolling.
                notificationsFragment.getBinding().recyclerView.post(new NotificationsScrollTask(notificationsFragment, (byte)0));
                break;
            }
            default: {
                final NotificationsFragment.Companion companion4 = NotificationsFragment.Companion;
                notificationsFragment.getBinding().recyclerView.post(new NotificationsScrollTask(notificationsFragment, (byte)1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
