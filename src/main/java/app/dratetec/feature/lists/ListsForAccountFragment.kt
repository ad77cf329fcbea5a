/*
 * Shows each list of the account dratetecAccountId as a checkbox, checked when the account
 * accountId is a member of that list. Each tick or untick goes to the view model, which calls the
 * server and updates that entry on success. When a call fails, the error appears and the rows are
 * redrawn from the unchanged state, so the box the user changed flips back.
 */
package app.dratetec.feature.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dratetec.R
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

/** The lists of the signed-in account, each checked when the account [accountId] is in it. */
class ListsForAccountFragment : Hilt_ListsForAccountFragment() {
    /**
     * Both values come from newInstance; accountId throws when its argument is missing.
     */
    private val dratetecAccountId by lazy { requireArguments().getLong(ARG_DRATETEC_ACCOUNT_ID) }
    private val accountId by lazy { requireArguments().getString(ARG_ACCOUNT_ID)!! }

    private val viewModel: ListsForAccountViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ListsForAccountViewModel.Factory> {
                it.create(dratetecAccountId, accountId)
            }
        },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_lists_for_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setTitle(R.string.title_lists)
        val messageView = view.requireViewById<TextView>(R.id.messageView)
        val adapter = Adapter()
        view.requireViewById<RecyclerView>(R.id.listsRecycler).apply {
            layoutManager = LinearLayoutManager(view.context)
            this.adapter = adapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Every new state, including one after a single toggle, replaces the whole
                    // list and redraws every row.
                    viewModel.lists.collect {
                        adapter.lists = it
                        adapter.notifyDataSetChanged()
                    }
                }
                launch {
                    viewModel.error.collect { error ->
                        if (error == null) return@collect
                        messageView.text = getString(R.string.error_lists_fmt, error.localizedMessage)
                        messageView.visibility = View.VISIBLE
                        // Redraws the rows from lists, which a failed change left untouched, so a
                        // box the user toggled returns to its real state.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lists = emptyList<ListWithMembership>()

        override fun getItemCount() = lists.size

        /**
         * Each row is a bare checkbox created in code, with no layout inflated.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(CheckBox(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = lists[position]
            (holder.itemView as CheckBox).apply {
                // Removing the listener first stops the isChecked below, on a reused row, from
                // calling setMembership for the row's new list.
                setOnCheckedChangeListener(null)
                text = item.list.title
                isChecked = item.isMember
                // Sends the state just chosen; the entry itself changes only after the server call
                // succeeds.
                setOnCheckedChangeListener { _, checked -> viewModel.setMembership(item.list.listId, checked) }
            }
        }
    }

    companion object {
        private const val ARG_DRATETEC_ACCOUNT_ID = "dratetecAccountId"
        private const val ARG_ACCOUNT_ID = "accountId"

        /** Shown with show(fragmentManager, tag) by the screen of the account [accountId]. */
        fun newInstance(dratetecAccountId: Long, accountId: String) = ListsForAccountFragment().apply {
            arguments = bundleOf(ARG_DRATETEC_ACCOUNT_ID to dratetecAccountId, ARG_ACCOUNT_ID to accountId)
        }
    }
}
