/*
 * Shows a list dialog of accounts from ChooseAccountViewModel and lets a coroutine wait for the
 * result. newInstance stores the active account id and the show flag as arguments. onCreate reads
 * them to build the adapter, and onCreateDialog puts that adapter into an AlertDialog with a click
 * listener given this fragment. When the dialog is dismissed, onDismiss resumes the coroutine
 * started by await with selectedAccount.
 */
package app.dratetec.core.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.dratetec.R
import app.dratetec.core.data.repository.DratetecAccount
import app.dratetec.core.model.DratetecAccountConfig
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.DialogItemClickListener

/**
 * A dialog that lists the signed-in accounts; [await] shows it and returns the account chosen, or
 * null when it is dismissed without a choice.
 */
open class ChooseAccountSuspendDialogFragment : AppCompatDialogFragment(), GeneratedComponentManagerHolder {
    private val viewModel: ChooseAccountViewModel by viewModels()

    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateDialog reads it.
     */
    lateinit var adapter: ArrayAdapter<DratetecAccount>

    @JvmField
    val dialogTitle: Lazy<String> = lazy { getString(R.string.title_choose_account_dialog) }

    /**
     * Stays null unless it is set before dismissal, so a dismissal without a choice resumes await
     * with null.
     */
    @JvmField
    var selectedAccount: DratetecAccountConfig? = null

    /**
     * Set only by await. A dialog shown any other way resumes nothing when it is dismissed.
     */
    private var onDismissed: (() -> Unit)? = null

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Sets this fragment's fields from its component; the Hilt_ subclass overrides it. */
    open fun injectIfNeeded() {}

    /**
     * Wraps the default factory in Hilt's fragment factory, which the viewModels() delegate then
     * uses.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Missing arguments read as null and false. With a null id the filter keeps every account,
        // since no id string equals null.
        val accounts = viewModel.accounts(args.getString(ARG_ACTIVE_ACCOUNT_ID), args.getBoolean(ARG_SHOW_ACTIVE_ACCOUNT))
        adapter = object : ArrayAdapter<DratetecAccount>(requireContext(), android.R.layout.simple_list_item_1, accounts) {
            // Shows each account's handle instead of ArrayAdapter's default toString text. A
            // missing config leaves the row's text null.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)?.config?.handle }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireActivity())
        .setTitle(dialogTitle.value)
        .setAdapter(adapter, DialogItemClickListener(this, 1))
        .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal, and passes the current
        // selectedAccount to the waiting coroutine.
        onDismissed?.invoke()
    }

    /** Shows the dialog and waits until it is dismissed. */
    suspend fun await(fragmentManager: FragmentManager): DratetecAccountConfig? = suspendCancellableCoroutine { continuation ->
        onDismissed = { if (continuation.isActive) continuation.resume(selectedAccount) }
        // The callback is set before show, so even an immediate dismissal resumes the coroutine.
        // The isActive check prevents a second resume.
        show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "app.dratetec.ChooseAccountSuspendDialogFragment"
        private const val ARG_ACTIVE_ACCOUNT_ID = "app.dratetec.ARG_ACTIVE_ACCOUNT_ID"
        private const val ARG_SHOW_ACTIVE_ACCOUNT = "app.dratetec.ARG_SHOW_ACTIVE_ACCOUNT"

        /**
         * Arguments survive fragment re-creation, unlike the callback set by await.
         */
        fun newInstance(activeAccountId: String?, showActiveAccount: Boolean) = ChooseAccountSuspendDialogFragment().apply {
            arguments = bundleOf(ARG_ACTIVE_ACCOUNT_ID to activeAccountId, ARG_SHOW_ACTIVE_ACCOUNT to showActiveAccount)
        }
    }
}
