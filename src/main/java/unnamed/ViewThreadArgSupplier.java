/*
 * Reads one launch argument of a ViewThreadFragment on demand, with kind choosing which key is
 * read.
 */
package unnamed;

import app.dratetec.components.viewthread.ViewThreadFragment;

import kotlin.jvm.functions.Function0;

public final class ViewThreadArgSupplier implements Function0 {
    public final ViewThreadFragment fragment;

    public final byte kind;

    public ViewThreadArgSupplier(ViewThreadFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object s;
        // Kinds 0 and 1 return String values for the ID and URL keys, and any other kind returns
        // the account id from getLong, boxed as a Long.
        switch (kind) {
            case 0:
                s = fragment.J0().getString("app.dratetec.ARG_ID");
                break;
            case 1:
                s = fragment.J0().getString("app.dratetec.ARG_URL");
                break;
            default:
                s = fragment.J0().getLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID");
                break;
        }
        return s;
    }
}
