/*
 * Connects the clear-cache button to the view model's suspending clearCache. When that call
 * returns, the status text switches to the cleared message. The coroutine runs in the view's
 * lifecycle scope, so destroying the view cancels it and the text is then not updated.
 */
package app.dratetec.feature.about

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dratetec.R
import kotlinx.coroutines.launch

/** The database tab: clears the cached timelines, statuses, notifications and conversations. */
class DatabaseFragment : Hilt_DatabaseFragment(R.layout.fragment_database) {
    private val viewModel: DatabaseFragmentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val status = ViewCompat.requireViewById<TextView>(view, R.id.databaseStatus)
        ViewCompat.requireViewById<View>(view, R.id.clearCache).setOnClickListener {
            // Each tap launches its own coroutine, so quick repeated taps run clearCache more than
            // once.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.clearCache()
                // Runs only after clearCache returns normally. If it throws, the status text stays
                // as it was.
                status.setText(R.string.about_database_cache_cleared)
            }
        }
    }

    companion object {
        /**
         * Stores the account id under "accountId", the same key AboutFragment uses.
         */
        fun newInstance(accountId: Long) = DatabaseFragment().apply { arguments = bundleOf("accountId" to accountId) }
    }
}
