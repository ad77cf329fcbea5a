package app.dratetec.components.preference.accountfilters;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

/**
 * Adapts the view model to a one-argument function. Each call hands the action off and returns
 * Unit without waiting for it to be handled.
 */
public final class UiActionAcceptor implements Function1 {
    public final AccountFiltersPreferenceViewModel viewModel;

    public UiActionAcceptor(AccountFiltersPreferenceViewModel accountFiltersPreferenceViewModel) {
        this.viewModel = accountFiltersPreferenceViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the argument is not a UiAction.
        UiAction uiAction = (UiAction) obj;
        AccountFiltersPreferenceViewModel accountFiltersPreferenceViewModel = this.viewModel;
        // Handle the action in a coroutine on the view model's scope
        BuildersKt.c(ViewModelKt.getViewModelScope(accountFiltersPreferenceViewModel), null, null,
                new AccountFiltersPreferenceViewModel$accept$1$1(accountFiltersPreferenceViewModel, uiAction, null), 3);
        return Unit.INSTANCE;
    }
}
