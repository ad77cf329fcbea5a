package app.dratetec.feature.drafts

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dratetec.core.navigation.getDratetecAccountId
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Lists the account's drafts. Checking a draft starts an action mode whose title counts the
 * selection and whose menu deletes the selected drafts.
 */
@AndroidEntryPoint
class DraftsFragment : Hilt_DraftsFragment(`R$layout`.fragment_drafts) {
    val viewModel: DraftsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<DraftsViewModel.Factory> { it.create(requireActivity().intent.getDratetecAccountId()) }
        },
    )

    /** The running action mode, or null; CheckedChangeDispatcher starts and finishes it. */
    @JvmField
    var actionMode: ActionMode? = null

    @JvmField
    val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(`R$menu`.fragment_drafts_action_mode, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            if (item.itemId != `R$id`.action_delete_drafts) return false
            AlertDialog.Builder(requireContext())
                .setTitle(`R$string`.title_delete_drafts)
                .setMessage(`R$string`.delete_drafts_msg)
                .setPositiveButton(`R$string`.action_delete_drafts) { _, _ ->
                    viewModel.deleteSelected()
                    mode.finish()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            viewModel.selectedIds.value = emptySet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView: RecyclerView = ViewCompat.requireViewById(view, `R$id`.draftsRecyclerView)
        val messageView: View = ViewCompat.requireViewById(view, `R$id`.draftsErrorMessageView)
        val adapter = DraftsAdapter(Glide.with(this), this)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter

        // With no drafts the list gives way to the no_drafts message.
        adapter.addLoadStateListener { states ->
            val empty = states.refresh is LoadState.NotLoading && adapter.itemCount == 0
            messageView.visibility = if (empty) View.VISIBLE else View.GONE
            recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.drafts.collectLatest { adapter.submitData(it) }
        }
    }

    /**
     * A tap on a draft or its media. While drafts are being selected it toggles the draft;
     * otherwise it would open the draft in the compose screen, which is not in this code.
     */
    fun onDraftClick(holder: DraftViewHolder) {
        if (actionMode != null) holder.toggle()
    }
}
