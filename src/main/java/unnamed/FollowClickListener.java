/*
 * Click listener bound to a FollowViewHolder and a TimelineAccount. On a click it passes the
 * account's getAccountId() value to Y0 on the holder's G field.
 */
package unnamed;

import android.view.View;

import app.dratetec.components.notifications.FollowViewHolder;
import app.dratetec.core.model.ITimelineAccount;
import app.dratetec.core.model.TimelineAccount;

public final class FollowClickListener implements View.OnClickListener {
    public final byte type;
    public final TimelineAccount account;
    public final FollowViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.type;
        ITimelineAccount account = this.account;
        FollowViewHolder followViewHolder = this.holder;
        // The type 0 branch and the default branch make the same call, so the type byte does not
        // change what a click does.
        switch (b) {
            case 0:
                followViewHolder.G.Y0(account.getAccountId());
                return;
            default:
                followViewHolder.G.Y0(account.getAccountId());
                return;
        }
    }

    public FollowClickListener(FollowViewHolder followViewHolder, TimelineAccount timelineAccount, byte b) {
        this.type = b;
        this.holder = followViewHolder;
        this.account = timelineAccount;
    }
}
