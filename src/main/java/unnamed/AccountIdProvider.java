package unnamed;

import app.dratetec.feature.drafts.DraftViewHolder;
import app.dratetec.core.navigation.NavigationKt;
import app.dratetec.feature.about.AboutActivity;
import app.dratetec.feature.intentrouter.ChooseAccountWithErrorSuspendDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer shared by several screens; kind picks how target is cast and what is read.
 * Kind 0 reads the account id from the AboutActivity's intent. Kind 8 reads the error message of
 * the account chooser with an error from its arguments.
 * Kind 15 passes a tap on a draft's media preview to the draft's row.
 */
public final class AccountIdProvider implements Function0 {
    public final Object target;
    public final byte kind;

    public AccountIdProvider(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return NavigationKt.getDratetecAccountId(((AboutActivity) target).getIntent());
            case 8:
                return ((ChooseAccountWithErrorSuspendDialogFragment) target).requireArguments().getCharSequence("app.dratetec.ARG_ERROR_MSG");
            case 15: {
                // A tap on one of a draft's media previews counts as a tap on the draft.
                DraftViewHolder holder = (DraftViewHolder) target;
                holder.fragment.onDraftClick(holder);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
