package unnamed;

import app.dratetec.core.navigation.NavigationKt;
import app.dratetec.feature.about.AboutActivity;

import kotlin.jvm.functions.Function0;

/**
 * Lazy value by kind: 0 reads the account id from the AboutActivity's intent.
 */
public final class AccountIdProvider implements Function0 {
    public final byte kind;
    public final Object receiver;

    public AccountIdProvider(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return NavigationKt.getDratetecAccountId(((AboutActivity) receiver).getIntent());
    }
}
