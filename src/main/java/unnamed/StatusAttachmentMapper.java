/*
 * Applies the stored AttachmentDisplayAction to a status through StatusViewData.r. Type 0 takes a
 * StatusItemViewData, passes its inner b status through StatusViewData.r, and wraps the result
 * back through StatusItemViewData.r. Any other type takes a StatusViewData and passes it through
 * StatusViewData.r directly. Both branches give the inner call the same null, false and 3967
 * arguments, so they change the status the same way and differ only in the wrapping.
 */
package unnamed;

import app.dratetec.components.search.SearchViewModel;
import app.dratetec.core.data.model.StatusItemViewData;
import app.dratetec.core.data.model.StatusViewData;
import app.dratetec.core.model.AttachmentDisplayAction;

import kotlin.jvm.functions.Function1;

public final class StatusAttachmentMapper implements Function1 {
    public final byte type;
    public final AttachmentDisplayAction displayAction;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.type;
        AttachmentDisplayAction displayAction = this.displayAction;
        switch (b) {
            case 0:
                StatusItemViewData old = (StatusItemViewData) obj;
                int i = SearchViewModel.y;
                return StatusItemViewData.r(old, StatusViewData.r(old.b, null, null, false, false, null, null, displayAction, false, null, 3967), null, 2);
            default:
                StatusViewData status = (StatusViewData) obj;
                return StatusViewData.r(status, null, null, false, false, null, null, displayAction, false, null, 3967);
        }
    }

    public StatusAttachmentMapper(AttachmentDisplayAction attachmentDisplayAction, byte b) {
        this.type = b;
        this.displayAction = attachmentDisplayAction;
    }
}
