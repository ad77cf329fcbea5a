package unnamed;

import app.dratetec.feature.about.AboutFragment;
import app.dratetec.feature.about.DatabaseFragment;

import kotlin.jvm.functions.Function0;

/**
 * Makes a fragment for one account by kind: 0 the about page, 1 the database page.
 */
public final class ParamFragmentFactory implements Function0 {
    public final long accountId;
    public final byte kind;

    public ParamFragmentFactory(long accountId, byte kind) {
        this.accountId = accountId;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AboutFragment.Companion.newInstance(accountId);
            default:
                return DatabaseFragment.Companion.newInstance(accountId);
        }
    }
}
