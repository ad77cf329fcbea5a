/*
 * Immutable request to set, for one account id, the filter action used for one filter reason.
 * equals and hashCode both use all three fields, so equal requests also hash alike.
 */
package app.dratetec.components.preference.accountfilters;

import app.dratetec.core.model.AccountFilterReason;
import app.dratetec.core.model.FilterAction;

/**
 * Value object for setting, on one Dratetec account, the filter action used for one filter reason.
 * Two instances with equal fields are equal.
 */
public final class InfallibleUiAction$SetAccountFilter implements UiAction {
    public final long dratetecAccountId;
    public final AccountFilterReason reason;
    public final FilterAction action;

    public InfallibleUiAction$SetAccountFilter(long dratetecAccountId, AccountFilterReason reason, FilterAction action) {
        this.dratetecAccountId = dratetecAccountId;
        this.reason = reason;
        this.action = action;
    }

    public final int hashCode() {
        long dratetecAccountId = this.dratetecAccountId;
        // Folds the long id into an int by XORing its high and low halves, then chains multipliers
        // of 31: id 5 gives 5 * 31 = 155, plus the reason hash, times 31, plus the action hash.
        // Reason and action must be non-null, or this throws NullPointerException.
        int i = (reason.hashCode() + (((int) (dratetecAccountId ^ (dratetecAccountId >>> 32))) * 31)) * 31;
        FilterAction filterAction = action;
        return i + filterAction.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfallibleUiAction$SetAccountFilter)) {
            return false;
        }
        InfallibleUiAction$SetAccountFilter setAccountFilter = (InfallibleUiAction$SetAccountFilter) obj;
        if (this.dratetecAccountId != setAccountFilter.dratetecAccountId) {
            return false;
        }
        // Reason and action are compared by reference, so two requests match only when they hold
        // the very same instances.
        if (this.reason != setAccountFilter.reason) {
            return false;
        }
        if (this.action != setAccountFilter.action) {
            return false;
        }
        return true;
    }

    public final String toString() {
        long dratetecAccountId = this.dratetecAccountId;
        AccountFilterReason accountFilterReason = this.reason;
        FilterAction filterAction = this.action;
        // Output looks like SetAccountFilter(dratetecAccountId=5, reason=..., action=...), using
        // each field's own toString.
        StringBuilder sb = new StringBuilder("SetAccountFilter(dratetecAccountId=");
        sb.append(dratetecAccountId);
        sb.append(", reason=");
        sb.append(accountFilterReason);
        sb.append(", action=");
        sb.append(filterAction);
        sb.append(")");
        return sb.toString();
    }
}
