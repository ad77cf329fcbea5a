/*
 * Shows the version text for the account whose id is kept in the fragment arguments. The copy
 * button puts that same string on the clipboard. newInstance is what stores the id; onViewCreated
 * needs arguments to exist, because requireArguments throws when they don't.
 */
package app.dratetec.feature.about

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.dratetec.R
import app.dratetec.core.activity.OpenUrlUseCase

/** The first tab: the app's version and the device it runs on, with a button to copy them. */
class AboutFragment : Hilt_AboutFragment(R.layout.fragment_about) {
    lateinit var openUrlUseCase: OpenUrlUseCase

    private val viewModel: AboutFragmentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the bundle lacks the key, getLong returns 0L, and the handle is looked up for account
        // 0.
        val info = viewModel.versionInfo(requireContext(), requireArguments().getLong(ARG_ACCOUNT_ID))
        ViewCompat.requireViewById<TextView>(view, R.id.versionInfo).text = info
        ViewCompat.requireViewById<View>(view, R.id.copyVersionInfo).setOnClickListener {
            // getSystemService may return null, in which case the ?. skips the copy without any
            // message. The clip's label is the copy button's string.
            requireContext().getSystemService(ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText(getString(R.string.about_copy_version_info), info))
        }
    }

    companion object {
        private const val ARG_ACCOUNT_ID = "accountId"

        /**
         * The id is stored under ARG_ACCOUNT_ID, the key onViewCreated reads.
         */
        fun newInstance(accountId: Long) = AboutFragment().apply { arguments = bundleOf(ARG_ACCOUNT_ID to accountId) }
    }
}
