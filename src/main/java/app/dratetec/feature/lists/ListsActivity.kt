/*
 * Shows the lists of the account named in the launching intent, sorted by title, with a message
 * when there are none or when a call fails. The add button and each row's menu open dialogs that
 * call the view model to create, rename or delete a list. The resulting state comes back only
 * through the lists flow. Tapping a list's name opens the members dialog for that list. Lists and
 * errors are collected only while the activity is at least started.
 */
package app.dratetec.feature.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dratetec.R
import app.dratetec.core.model.MastodonList
import app.dratetec.core.navigation.getDratetecAccountId
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

/** The account's lists: create, rename and delete them, and open one to change its members. */
class ListsActivity : Hilt_ListsActivity() {
    /**
     * The view model gets the account id read from the intent, passed through a Hilt creation
     * callback.
     */
    private val viewModel: ListsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ListsViewModel.Factory> { it.create(intent.getDratetecAccountId()) }
        },
    )

    private val adapter = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lists)
        requireViewById<Toolbar>(R.id.toolbar).setTitle(R.string.title_lists)
        val messageView = requireViewById<TextView>(R.id.messageView)
        requireViewById<RecyclerView>(R.id.listsRecycler).apply {
            layoutManager = LinearLayoutManager(this@ListsActivity)
            adapter = this@ListsActivity.adapter
        }
        // A null list makes the name dialog create a new list instead of renaming one.
        requireViewById<View>(R.id.addListButton).setOnClickListener { showListNameDialog(null) }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission is sorted again by title and redraws every row.
                    viewModel.lists.collect { lists ->
                        adapter.lists = lists.sortedBy { it.title }
                        adapter.notifyDataSetChanged()
                        // Each emission resets the text to the empty-lists message and shows the
                        // view only when there are no lists. So any list update hides an earlier
                        // error unless the lists are empty.
                        messageView.setText(R.string.no_lists)
                        messageView.visibility = if (lists.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    // The channel hands each error to this collector once; errors sent while the
                    // activity is stopped wait in the channel until collection restarts.
                    viewModel.errors.collect { error ->
                        messageView.text = getString(R.string.error_lists_fmt, error.localizedMessage)
                        messageView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /** Asks for a name for a new list, or a new name for [list]; a blank name cannot be sent. */
    private fun showListNameDialog(list: MastodonList?) {
        // For a rename the field starts with the current title; for a new list it starts empty.
        val nameView = EditText(this).apply {
            setHint(R.string.hint_list_name)
            setText(list?.title)
        }
        val dialog = AlertDialog.Builder(this)
            .setTitle(if (list == null) R.string.action_create_list else R.string.action_rename_list)
            .setView(nameView)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val title = nameView.text.toString()
                if (list == null) viewModel.createNewList(title) else viewModel.renameList(list.listId, title)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // The positive button exists only after show(), so it is looked up here rather than while
        // the dialog is being built.
        val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // Sets the starting state: renaming a list that has a title starts enabled, while a new
        // list starts disabled until something other than whitespace is typed.
        okButton.isEnabled = nameView.text.isNotBlank()
        nameView.doAfterTextChanged { okButton.isEnabled = !it.isNullOrBlank() }
    }

    private fun showDeleteDialog(list: MastodonList) {
        // A list is deleted only after this confirmation; cancel does nothing.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.dialog_delete_list_warning, list.title))
            .setPositiveButton(R.string.action_delete_list) { _, _ -> viewModel.deleteList(list.listId) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lists = emptyList<MastodonList>()

        override fun getItemCount() = lists.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val list = lists[position]
            holder.itemView.requireViewById<TextView>(R.id.listName).apply {
                text = list.title
                setOnClickListener {
                    // Opens the members dialog with the list's own account id rather than one held
                    // by the activity.
                    AccountsInListFragment.newInstance(list.dratetecAccountId, list.listId, list.title)
                        .show(supportFragmentManager, null)
                }
            }
            holder.itemView.requireViewById<View>(R.id.listMenu).setOnClickListener { anchor ->
                PopupMenu(anchor.context, anchor).apply {
                    inflate(R.menu.list_actions)
                    setOnMenuItemClickListener { item ->
                        if (item.itemId == R.id.list_rename) showListNameDialog(list) else showDeleteDialog(list)
                        true
                    }
                }.show()
            }
        }
    }
}
