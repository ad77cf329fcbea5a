/*
 * Adapts the view model into a one-argument Kotlin function: each call casts its argument to
 * UiAction, hands it to launchAction and returns Unit.
 */
package app.dratetec.components.preference.accountfilters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiActionAcceptor implements Function1 {
    public final AccountFiltersPreferenceViewModel viewModel;

    public UiActionAcceptor(AccountFiltersPreferenceViewModel accountFiltersPreferenceViewModel) {
        this.viewModel = accountFiltersPreferenceViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-UiAction argument fails here with ClassCastException.
        UiAction uiAction = (UiAction) obj;
        // Handle the action in a coroutine on the view model's scope
        viewModel.launchAction(uiAction);
        return Unit.INSTANCE;
    }
}
