package unnamed;

import app.dratetec.feature.drafts.DraftViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// A Function0 whose work is selected by kind.
public final class AccountIdProvider implements Function0 {

    public final Object target;
    public final byte kind;

    public AccountIdProvider(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                // kind 15: a tap on one of a draft's media previews counts as a tap on the draft.
                DraftViewHolder holder = (DraftViewHolder) target;
                holder.fragment.onDraftClick(holder);
                return Unit.INSTANCE;
            }
        }
    }
}
