package unnamed;

import app.dratetec.feature.intentrouter.ChooseAccountWithErrorSuspendDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer shared by several screens; kind picks how target is cast and what is read.
 * Kind 8 reads the error message of the account chooser with an error from its arguments.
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
            case 8:
                return ((ChooseAccountWithErrorSuspendDialogFragment) target).requireArguments().getCharSequence("app.dratetec.ARG_ERROR_MSG");
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
