/*
 * A Runnable posted to the notifications recycler view that scrolls it in one of two ways, chosen
 * by kind, but only while the fragment's P field is non-null. Kind 0 calls j0(0). Any other kind
 * calls l0(0, offset, false) with an offset of -30 dp converted to pixels.
 */
package unnamed;

import android.util.TypedValue;

import app.dratetec.components.notifications.NotificationsFragment;

public final class NotificationsScrollTask implements Runnable {
    public final byte kind;
    public final NotificationsFragment fragment;

    public NotificationsScrollTask(final NotificationsFragment fragment, final byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final NotificationsFragment notificationsFragment = this.fragment;
        switch (kind) {
            case 0: {
                // The task runs some time after it was posted, so P may be null by then. The early
                // return skips getBinding in that case.
                if (notificationsFragment.P == null) {
                    return;
                }
                final NotificationsFragment.Companion companion = NotificationsFragment.Companion;
                notificationsFragment.getBinding().recyclerView.j0(0);
                break;
            }
            default: {
                if (notificationsFragment.P == null) {
                    return;
                }
                final NotificationsFragment.Companion companion2 = NotificationsFragment.Companion;
                // applyDimension with unit 1 (COMPLEX_UNIT_DIP) scales by screen density. At
                // density 2.75, -30 becomes -82.5, and the int cast truncates toward zero to give
                // -82.
                notificationsFragment.getBinding().recyclerView.l0(0, (int)TypedValue.applyDimension(1, -30.0f, notificationsFragment.K0().getResources().getDisplayMetrics()), false);
                break;
            }
        }
    }
}
