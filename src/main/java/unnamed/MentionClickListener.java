/*
 * Routes a clicked link to a LinkListener, with kind choosing whether the stored value is opened
 * as a mention's account or as a URL.
 */
package unnamed;

import app.dratetec.core.model.Status;
import app.dratetec.core.ui.LinkListener;
import app.dratetec.core.ui.OnClickListener;
import app.dratetec.core.ui.StatusActionListener;

public final class MentionClickListener implements OnClickListener {
    public final Object value;

    public final byte kind;

    public final LinkListener listener;

    public MentionClickListener(LinkListener listener, Object value, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final void onClick(final String s) {
        // The clicked string is ignored and the stored value decides the target; kinds other than
        // 0 and 1 also require the listener to be a StatusActionListener.
        switch (kind) {
            case 0:
                listener.onViewAccount(((Status.Mention)value).getId());
                break;
            case 1:
                listener.onViewUrl(((String)value));
                break;
            default:
                ((StatusActionListener)listener).onViewAccount(((Status.Mention)value).getId());
                break;
        }
    }
}
