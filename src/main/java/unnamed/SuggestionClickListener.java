/*
 * Turns clicks on a suggestion row into actions passed to the view holder's listener, with the
 * kind byte choosing the action. Kind 0 accepts and kind 1 deletes the suggestion, both built from
 * the account id and suggestion in viewData. Any other kind navigates to the account of the
 * holder's separate suggestion field, so that field must be set for those kinds.
 */
package unnamed;

import android.view.View;

import app.dratetec.feature.suggestions.SuggestionViewHolder;
import app.dratetec.feature.suggestions.UiAction;

public final class SuggestionClickListener implements View.OnClickListener {
    public final byte kind;
    public final SuggestionViewHolder viewHolder;

    public SuggestionClickListener(SuggestionViewHolder viewHolder, byte kind)
    {
        this.kind = kind;

        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(final View v) {
        byte b = this.kind;

        SuggestionViewHolder suggestionViewHolder = viewHolder;

        switch (b) {
            case 0:
                // viewData is read twice, and the ternary yields viewData either way, so an
                // unbound holder throws NullPointerException here.
                final UiAction.SuggestionAction.AcceptSuggestion acceptSuggestion = new UiAction.SuggestionAction.AcceptSuggestion(
                        (suggestionViewHolder.viewData != null ? suggestionViewHolder.viewData : null).dratetecAccountId,
                        (suggestionViewHolder.viewData != null ? suggestionViewHolder.viewData : null).suggestion
                );

                suggestionViewHolder.listener.invoke(acceptSuggestion);
                break;
            case 1:
                // The delete action carries the same two values as the accept action; only the
                // action type differs.
                final UiAction.SuggestionAction.DeleteSuggestion deleteSuggestion = new UiAction.SuggestionAction.DeleteSuggestion(
                        (suggestionViewHolder.viewData != null ? suggestionViewHolder.viewData : null).dratetecAccountId,
                        (suggestionViewHolder.viewData != null ? suggestionViewHolder.viewData : null).suggestion
                );

                suggestionViewHolder.listener.invoke(deleteSuggestion);
                break;
            case 2:
                // Navigation reads the holder's suggestion field, not viewData, so a null
                // suggestion throws NullPointerException even when viewData is bound.
                final UiAction.NavigationAction.ViewAccount navAction1 = new UiAction.NavigationAction.ViewAccount(((suggestionViewHolder.suggestion != null ? suggestionViewHolder.suggestion : null)).getAccount().getAccountId());
                suggestionViewHolder.listener.invoke(navAction1);
                return;
            default:
                // Same action and source as kind 2, so any kind from 2 up, or below 0, behaves the
                // same.
                final UiAction.NavigationAction.ViewAccount navAction2 = new UiAction.NavigationAction.ViewAccount(((suggestionViewHolder.suggestion != null ? suggestionViewHolder.suggestion : null)).getAccount().getAccountId());
                suggestionViewHolder.listener.invoke(navAction2);
        }
    }
}
