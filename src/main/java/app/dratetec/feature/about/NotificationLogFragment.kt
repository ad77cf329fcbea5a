/*
 * Loads every stored log entry once, when the view is created. After that it submits the same list
 * to the adapter each time checkedState changes, reversed when the state is true. The empty view
 * reflects only that first load.
 */
package app.dratetec.feature.about

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dratetec.R
import app.dratetec.core.data.repository.LogEntryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CheckedChangeDispatcher

/** The notification log page: the app's stored log entries, optionally newest first. */
class NotificationLogFragment : Hilt_NotificationLogFragment(R.layout.fragment_notification_log) {
    @JvmField
    var context: Context? = null

    /**
     * Must be assigned before onViewCreated's coroutine reads it; reading a lateinit before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var logEntryRepository: LogEntryRepository

    /** Whether the newest entries come first. */
    @JvmField
    val checkedState = MutableStateFlow(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = LogEntryAdapter()
        ViewCompat.requireViewById<RecyclerView>(view, R.id.logList).apply {
            layoutManager = LinearLayoutManager(view.context)
            this.adapter = adapter
        }
        val empty = ViewCompat.requireViewById<View>(view, R.id.logEmpty)
        // The checkbox's listener is a CheckedChangeDispatcher built with this fragment.
        ViewCompat.requireViewById<CheckBox>(view, R.id.newestFirst).setOnCheckedChangeListener(CheckedChangeDispatcher(this, 4.toByte()))
        viewLifecycleOwner.lifecycleScope.launch {
            // Entries stored after this call do not appear until the view is created again.
            val entries = logEntryRepository.loadAll()
            empty.isVisible = entries.isEmpty()
            // A StateFlow gives its current value first, so the list appears at once. The collect
            // call never completes, so this coroutine lasts until the view is destroyed. For
            // example, entries a, b, c with true submit c, b, a, using a reversed view of the list
            // rather than a copy.
            checkedState.collect { newestFirst -> adapter.submitList(if (newestFirst) entries.asReversed() else entries) }
        }
    }
}
