package app.dratetec.components.preference

import androidx.core.os.bundleOf

/** The list dialog that chooses the translation backend. */
class TranslationBackendDialogFragment : Hilt_TranslationBackendDialogFragment() {
    companion object {
        fun newInstance(key: String) = TranslationBackendDialogFragment().apply { arguments = bundleOf("key" to key) }
    }
}
