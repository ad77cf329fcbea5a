package unnamed;

import android.view.View;

import app.dratetec.feature.drafts.DraftViewHolder;

import kotlin.jvm.functions.Function0;

// A click listener whose action is selected by kind.
public final class ViewClickListener implements View.OnClickListener {

    public final Object target;
    public final byte kind;

    public ViewClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                // A media preview passes the click to the function it was given.
                ((Function0) target).invoke();
                break;
            default: {
                // kind 5: a tap on a draft row.
                DraftViewHolder holder = (DraftViewHolder) target;
                holder.fragment.onDraftClick(holder);
                break;
            }
        }
    }
}
