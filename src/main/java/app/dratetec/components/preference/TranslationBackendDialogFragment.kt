/*
 * Shows the ListPreference's entries as single-choice rows with the current value checked and no
 * positive button. onDialogClosed writes entryValues[selectedIndex] to the preference when the
 * dialog closes with a positive result and an index is set, and the change listener may veto the
 * write.
 */
package app.dratetec.components.preference

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.preference.ListPreference
import unnamed.DialogItemClickListener

/** The list dialog that chooses the translation backend; a row is taken as soon as it is tapped. */
class TranslationBackendDialogFragment : Hilt_TranslationBackendDialogFragment() {
    @JvmField
    var selectedIndex = -1

    override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
        val preference = preference as ListPreference
        // findIndexOfValue gives -1 when the current value is not among entryValues, and then no
        // row starts checked.
        selectedIndex = preference.findIndexOfValue(preference.value)
        builder.setSingleChoiceItems(preference.entries, selectedIndex, DialogItemClickListener(this, 7))
        builder.setPositiveButton(null, null)
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        val preference = preference as ListPreference
        // A negative close, or an index still at -1, leaves the value unchanged.
        if (!positiveResult || selectedIndex < 0) return
        val value = preference.entryValues[selectedIndex].toString()
        // The value is stored only if callChangeListener accepts it.
        if (preference.callChangeListener(value)) preference.value = value
    }

    companion object {
        fun newInstance(key: String) = TranslationBackendDialogFragment().apply { arguments = bundleOf("key" to key) }
    }
}
