/*
 * Function object that turns a UiAction into a call on the held IntentRouterViewModel, passing a
 * new IntentRouterViewModel$accept$1$1 to BuildersKt.c and returning Unit.a.
 */
package app.dratetec.feature.intentrouter;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class AcceptActionFunction implements Function1 {
	public final IntentRouterViewModel viewModel;

	public AcceptActionFunction(IntentRouterViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object b(Object argument) {
		// Throws ClassCastException if the argument is not a UiAction.
		UiAction action = (UiAction) argument;
		IntentRouterViewModel viewModel = this.viewModel;
		BuildersKt.c(ViewModelKt.a(viewModel), null, null, new IntentRouterViewModel$accept$1$1(viewModel, action, null), 3);
		return Unit.a;
	}
}
