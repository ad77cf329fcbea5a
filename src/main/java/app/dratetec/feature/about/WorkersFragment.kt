/*
 * Collects the view model's work list while the view exists and rewrites the text on each
 * emission. An empty list shows a placeholder; otherwise there is one line per work item, giving
 * its tags and its state.
 */
package app.dratetec.feature.about

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dratetec.R
import kotlinx.coroutines.launch

/** The workers tab: each WorkManager work item with its state. */
class WorkersFragment : Hilt_WorkersFragment(R.layout.fragment_workers) {
    private val viewModel: WorkersFragmentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val text = ViewCompat.requireViewById<TextView>(view, R.id.workers)
        // lifecycleScope.launch keeps collecting while the view is stopped and stops only when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.workInfos.collect { infos ->
                text.text = if (infos.isEmpty()) {
                    getString(R.string.about_workers_none)
                } else {
                    // For example, tags sync and A with state RUNNING give "sync, A: RUNNING". The
                    // tag order follows the tag set.
                    infos.joinToString("\n") { "${it.tags.joinToString()}: ${it.state}" }
                }
            }
        }
    }

    companion object
}
