/*
 * Account-chooser dialog fragment that also shows an error message and a try-again hint.
 * Companion.newInstance reuses the argument bundle from the base chooser factory and adds the
 * message under a fixed key. onCreateDialog inflates the error layout, fills both text views, and
 * builds an AlertDialog from the adapter, the dialogTitle value and the inflated view. A missing
 * view ends in a NullPointerException that names its resource.
 */
package app.dratetec.feature.intentrouter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import app.dratetec.core.ui.ChooseAccountSuspendDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AccountIdProvider;
import unnamed.DialogItemClickListener;

/**
 * Account chooser dialog that also shows an error message to the user.
 */
public final class ChooseAccountWithErrorSuspendDialogFragment extends Hilt_ChooseAccountWithErrorSuspendDialogFragment {
	public static final ChooseAccountWithErrorSuspendDialogFragment.Companion COMPANION = new ChooseAccountWithErrorSuspendDialogFragment.Companion(0);

	/**
	 * Lazy, so the value is computed on the first getValue call in onCreateDialog and reused after
	 * that.
	 */
	public final Lazy errorMessage = LazyKt.lazy(new AccountIdProvider(this, (byte) 8));

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		// The fragment keeps the inflater; only the first call builds one through
		// onGetLayoutInflater.
		LayoutInflater layoutInflater = getLayoutInflater();
		View root = layoutInflater.inflate(R$layout.dialog_choose_account_show_error, null, false);

		// ID of the view being looked up, reported if it is missing.
		int missingId = R$id.message;
		TextView messageView = ViewBindings.findChildViewById(root, missingId);
		if (messageView != null) {
			// Reassigned before the second lookup so that, with message found but try_again
			// absent, the exception names try_again.
			missingId = R$id.try_again;
			TextView tryAgainView = ViewBindings.findChildViewById(root, missingId);
			if (tryAgainView != null) {
				// Throws ClassCastException unless the layout root is a LinearLayout.
				LinearLayout layout = (LinearLayout) root;

				var messageText = (CharSequence) errorMessage.getValue();
				messageView.setText(messageText);

				// Exactly one adapter item picks the single hint; any other count, zero included,
				// picks the _multiple string.
				tryAgainView.setText(
					adapter.getCount() == 1 ? getString(R$string.error_login_failed_hint) : getString(R$string.error_login_failed_hint_multiple));

				return new AlertDialog.Builder(requireActivity())
					.setTitle((CharSequence) dialogTitle.getValue())
					.setAdapter(adapter, new DialogItemClickListener(this, (byte) 2))
					.setView(layout)
					.create();
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
	}

	public final static class Companion {
		public Companion(int i) {
			this();
		}

		/**
		 * If the base factory returns a fragment without arguments, the message is dropped and the
		 * new fragment gets null arguments.
		 */
		public static ChooseAccountWithErrorSuspendDialogFragment newInstance(String activeAccountId, String message) {
			var bundle = ChooseAccountSuspendDialogFragment.Companion.newInstance(activeAccountId, true).getArguments();
			if (bundle != null) {
				bundle.putCharSequence("app.dratetec.ARG_ERROR_MSG", message);
			}

			var fragment = new app.dratetec.feature.intentrouter.ChooseAccountWithErrorSuspendDialogFragment();
			fragment.setArguments(bundle);
			return fragment;
		}

		private Companion() {
		}
	}
}
