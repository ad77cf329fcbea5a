/*
 * Long-click listener shared by four cases picked by the byte id, with first and second cast
 * differently in each. It can copy an account's full username to the clipboard or show an
 * attachment's formatted description in a long toast, in two ways. Otherwise it acts as a
 * FastAdapter long-click hook that defers to the adapter's pre-long-click listener.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.dratetec.R$string;
import app.dratetec.components.account.AccountActivity;
import app.dratetec.core.model.Account;
import app.dratetec.core.model.Attachment;
import app.dratetec.core.navigation.AttachmentViewData;
import app.dratetec.core.ui.ClipboardUseCase;
import app.dratetec.core.ui.extensions.AttachmentExtensionsKt;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.R$id;
import com.mikepenz.fastadapter.listeners.EventHook;
import com.mikepenz.fastadapter.listeners.LongClickEventHook;

import java.util.Collection;

import kotlin.jvm.functions.Function4;

public final class MultiLongClickListener implements View.OnLongClickListener {
    public final byte id;
    /**
     * The types of first and second depend on the id; a pair that does not match the id fails with
     * ClassCastException at the first cast.
     */
    public final Object first;
    public final Object second;

    public MultiLongClickListener(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onLongClick(View view) {
        FastAdapter fastAdapter;
        byte id = this.id;
        boolean consumed = true;
        Object second = this.second;
        Object first = this.first;
        // Ids 0, 1 and 2 have their own branches, and each returns true. Every other id runs the
        // FastAdapter path.
        switch (id) {
            case 0:
                AccountActivity accountActivity = (AccountActivity) first;
                Account account = (Account) second;
                ArgbEvaluator argbEvaluator = AccountActivity.argbEvaluator;
                String username = accountActivity.getFullUsername(account);
                ClipboardUseCase clipboardUseCase = accountActivity.clipboard;
                if (clipboardUseCase == null) {
                    clipboardUseCase = null;
                }
                // Copies the full username with account_username_copied as the string resource,
                // and the branch consumes the long click.
                ClipboardUseCase.copy$default(clipboardUseCase, username, R$string.account_username_copied, 4);
                return true;
            case 1:
                // 1 is Toast.LENGTH_LONG. Here second is the Context and first an
                // AttachmentViewData whose attachment is described. The description is formatted
                // with the clicked view's context.
                Toast.makeText((Context) second, AttachmentExtensionsKt.getFormattedDescription(((AttachmentViewData) first).attachment, view.getContext()), 1).show();
                return true;
            case 2:
                View textView = (TextView) second;
                // Same as id 1, but first is the Attachment itself, and the TextView's context
                // serves both the formatting and the toast.
                String description = AttachmentExtensionsKt.getFormattedDescription((Attachment) first, textView.getContext());
                Toast.makeText(textView.getContext(), description, 1).show();
                return true;
            default:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) first;
                EventHook eventHook = (EventHook) second;
                // The FastAdapter is found through a tag on the item view. Any other tag value, or
                // no tag, means there is no adapter and the click is not consumed.
                Object tag = viewHolder.itemView.getTag(R$id.fastadapter_item_adapter);
                if (tag instanceof FastAdapter) {
                    fastAdapter = (FastAdapter) tag;
                } else {
                    fastAdapter = null;
                }
                if (fastAdapter != null) {
                    int position = viewHolder.f();
                    // A position of -1 ends here and returns false.
                    if (position != -1) {
                        FastAdapter.Companion.getClass();
                        IItem item = FastAdapter.Companion.a(viewHolder);
                        if (item != null) {
                            LongClickEventHook longClickEventHook = (LongClickEventHook) eventHook;
                            // A disabled item, or no adapter from E() at that position, also
                            // returns false.
                            if (item.isEnabled()) {
                                IAdapter adapter = fastAdapter.E(position);
                                if (adapter != null) {
                                    for (IAdapterExtension extension : (Collection<IAdapterExtension>) fastAdapter.r.values()) {
                                        extension.getClass();
                                    }
                                    Function4 preLongClickListener = fastAdapter.v;
                                    // The long click is consumed only when the pre-long-click
                                    // listener exists and returns true for this view, adapter,
                                    // item and position. Every other path falls through to false,
                                    // which leaves the event to other handling.
                                    if (preLongClickListener != null && ((Boolean) preLongClickListener.invoke(view, adapter, item, Integer.valueOf(position))).booleanValue()) {
                                        return consumed;
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
        }
    }
}
