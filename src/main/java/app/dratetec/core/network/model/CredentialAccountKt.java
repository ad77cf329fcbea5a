/*
 * Translates the core AccountSource.QuotePolicy into the network AccountSource.QuotePolicy
 * constant with the same name.
 */
package app.dratetec.core.network.model;

import unnamed.ApiShims;

public abstract class CredentialAccountKt {
    public static final AccountSource.QuotePolicy asNetworkModel(app.dratetec.core.model.AccountSource.QuotePolicy quotePolicy) {
        // A null argument makes the switch throw NullPointerException; the default branch is
        // reached only by a core constant that has no case here.
        switch (quotePolicy) {
            case PUBLIC:
                return AccountSource.QuotePolicy.PUBLIC;
            case FOLLOWERS:
                return AccountSource.QuotePolicy.FOLLOWERS;
            case NOBODY:
                return AccountSource.QuotePolicy.NOBODY;
            default:
                ApiShims.throwNoWhenBranch();
                return null;
        }
    }
}
