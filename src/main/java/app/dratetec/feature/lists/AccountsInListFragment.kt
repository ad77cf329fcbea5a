/*
 * Shows one list's members in a dialog, with a search box for finding accounts to add and a button
 * on each row to add or remove. The arguments come from newInstance, and the view model is built
 * from them through a creation callback. Each change to the search text goes to the view model.
 * While the view is at least started, the fragment merges members and search results into the
 * adapter and shows any error in the message view. A row's button calls the view model's add or
 * remove. When that succeeds, members changes and the row is redrawn with the opposite action.
 */
package app.dratetec.feature.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dratetec.R
import app.dratetec.core.common.extensions.FragmentViewBindingDelegate
import app.dratetec.core.model.TimelineAccount
import app.dratetec.core.preferences.SharedPreferencesRepository
import app.dratetec.feature.lists.databinding.FragmentAccountsInListBinding
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AccountsInListLambda

/** The members of one list, with a search to add accounts to it and a button to remove each. */
class AccountsInListFragment : Hilt_AccountsInListFragment() {
    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    /**
     * Read lazily on first use, after newInstance has set the arguments; the `!!` on the two
     * strings below throws when the fragment was built without them.
     */
    val dratetecAccountId by lazy { requireArguments().getLong(ARG_DRATETEC_ACCOUNT_ID) }
    val listId by lazy { requireArguments().getString(ARG_LIST_ID)!! }
    val listName by lazy { requireArguments().getString(ARG_LIST_NAME)!! }

    val viewModel: AccountsInListViewModel by viewModels(
        extrasProducer = {
            @Suppress("UNCHECKED_CAST")
            val callback = AccountsInListLambda(this, 1) as (AccountsInListViewModel.Factory) -> ViewModel
            defaultViewModelCreationExtras.withCreationCallback(callback)
        },
    )

    /**
     * The delegate builds the binding from the inflated root, and binding fetches it through the
     * delegate on each use instead of holding it in a field of its own.
     */
    private val bindingDelegate = FragmentViewBindingDelegate<FragmentAccountsInListBinding>(this) { FragmentAccountsInListBinding.bind(it as View) }

    val binding get() = bindingDelegate.getBinding(this) as FragmentAccountsInListBinding

    /**
     * Created with the fragment rather than the view, so the same adapter and its rows are
     * attached again whenever the view is recreated.
     */
    private val adapter = Adapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_accounts_in_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialog is null when the fragment is not shown as a dialog, and then no title is set.
        dialog?.setTitle(listName)
        binding.accountsRecycler.layoutManager = LinearLayoutManager(view.context)
        binding.accountsRecycler.adapter = adapter
        // Every text change starts a new search; the view model cancels the one before, and a
        // blank text returns to showing the members.
        binding.searchView.doAfterTextChanged { viewModel.search(it.toString()) }
        binding.messageView.setOnClickListener { AccountsInListLambda(this, 0).invoke(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the flows'
            // current values when it is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // combine emits when either flow changes, so adding a member while results are
                    // on screen flips that row's button without a new search.
                    combine(viewModel.members, viewModel.searchResults) { members, results -> members to results }
                        .collect { (members, results) -> adapter.show(members, results) }
                }
                launch {
                    // null is the starting value and is skipped; once shown, an error stays
                    // visible, because nothing here hides the message again.
                    viewModel.error.collect { error ->
                        if (error == null) return@collect
                        binding.messageView.text = getString(R.string.error_lists_fmt, error.localizedMessage)
                        binding.messageView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /** Shows the members, or while a search runs, what it found; the button adds or removes each. */
    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var accounts = emptyList<TimelineAccount>()
        private var memberIds = emptySet<String>()

        /**
         * While a search runs, results is non-null and replaces the rows, but memberIds always
         * comes from members. For example, members [a] and results [a, c] give row a with remove
         * and row c with add.
         */
        fun show(members: List<TimelineAccount>, results: List<TimelineAccount>?) {
            accounts = results ?: members
            memberIds = members.map { it.accountId }.toSet()
            notifyDataSetChanged()
        }

        override fun getItemCount() = accounts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_account_in_list, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val account = accounts[position]
            // isMember is fixed at bind time and read by the click; the row is bound again with
            // the new value once members changes.
            val isMember = account.accountId in memberIds
            holder.itemView.requireViewById<TextView>(R.id.displayName).text = account.displayName
            holder.itemView.requireViewById<Button>(R.id.actionButton).apply {
                setText(if (isMember) R.string.action_remove_from_list else R.string.action_add_to_list)
                setOnClickListener {
                    if (isMember) viewModel.deleteAccountFromList(account.accountId) else viewModel.addAccountToList(account)
                }
            }
        }
    }

    companion object {
        private const val ARG_DRATETEC_ACCOUNT_ID = "dratetecAccountId"
        private const val ARG_LIST_ID = "listId"
        private const val ARG_LIST_NAME = "listName"

        /**
         * The only way the three arguments are set; the fragment is then shown with show on a
         * fragment manager.
         */
        fun newInstance(dratetecAccountId: Long, listId: String, listName: String) = AccountsInListFragment().apply {
            arguments = bundleOf(ARG_DRATETEC_ACCOUNT_ID to dratetecAccountId, ARG_LIST_ID to listId, ARG_LIST_NAME to listName)
        }
    }
}
