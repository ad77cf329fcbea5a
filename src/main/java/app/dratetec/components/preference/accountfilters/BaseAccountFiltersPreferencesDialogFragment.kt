/*
 * Lays out one label and one spinner per AccountFilterReason, with texts given by the subclass as
 * constructor string ids. The spinners start on the first FilterAction and move to the stored
 * actions once the view model's filter flow emits its first value. Pressing OK sends one
 * SetAccountFilter action per reason with each spinner's current choice, then dismisses. Cancel
 * dismisses with nothing sent. The account id and the view model's creation extras are both read
 * through AccountFiltersFragmentArgs.
 */
package app.dratetec.components.preference.accountfilters

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dratetec.R
import app.dratetec.core.model.AccountFilterReason
import app.dratetec.core.model.FilterAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AccountFiltersFragmentArgs

/**
 * Dialog that sets the [FilterAction] for each [AccountFilterReason] of one account on [timeline].
 * Nothing is saved unless the positive button is pressed.
 */
abstract class BaseAccountFiltersPreferencesDialogFragment(
    val timeline: AccountFilterTimeline,
    @StringRes private val titleRes: Int,
    @StringRes private val subtitleRes: Int,
    @StringRes private val notFollowedLabelRes: Int,
    @StringRes private val younger30dLabelRes: Int,
    @StringRes private val limitedByServerLabelRes: Int,
) : Hilt_BaseAccountFiltersPreferencesDialogFragment(R.layout.dialog_account_filters) {
    /**
     * The id is read on first use and then cached for the fragment's life; the value must be a
     * Long.
     */
    val dratetecAccountId by lazy { AccountFiltersFragmentArgs(this, 0).invoke() as Long }

    private val viewModel: AccountFiltersPreferenceViewModel by viewModels(
        extrasProducer = { AccountFiltersFragmentArgs(this, 1).invoke() as androidx.lifecycle.viewmodel.CreationExtras },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.title).setText(titleRes)
        view.requireViewById<TextView>(R.id.subtitle).setText(subtitleRes)
        // rows and labels share the same three keys, so getValue below always finds a label.
        val rows = mapOf(
            AccountFilterReason.NOT_FOLLOWING to (R.id.notFollowedLabel to R.id.notFollowed),
            AccountFilterReason.YOUNGER_30D to (R.id.younger30dLabel to R.id.younger30d),
            AccountFilterReason.LIMITED_BY_SERVER to (R.id.limitedByServerLabel to R.id.limitedByServer),
        )
        val labels = mapOf(
            AccountFilterReason.NOT_FOLLOWING to notFollowedLabelRes,
            AccountFilterReason.YOUNGER_30D to younger30dLabelRes,
            AccountFilterReason.LIMITED_BY_SERVER to limitedByServerLabelRes,
        )
        // mapValues keeps the reason keys, giving one spinner per reason. Each spinner lists every
        // FilterAction in declaration order, so a spinner position equals the action's ordinal.
        val spinners = rows.mapValues { (reason, ids) ->
            view.requireViewById<TextView>(ids.first).setText(labels.getValue(reason))
            view.requireViewById<Spinner>(ids.second).apply {
                adapter = FilterActionAdapter(requireContext(), android.R.layout.simple_spinner_item, android.R.id.text1).apply {
                    setDropDownViewResource(android.R.layout.simple_list_item_2)
                    addAll(*FilterAction.entries.toTypedArray())
                }
            }
        }
        // Only the first emission is used, so later account changes don't move the spinners while
        // the user edits them. The coroutine ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            val filters = viewModel.accountFilters.first()
            // setSelection(ordinal) is correct only because the adapter was filled from
            // FilterAction.entries in order. A reason missing from the map keeps its spinner on
            // position 0.
            spinners.forEach { (reason, spinner) -> filters[reason]?.let { spinner.setSelection(it.ordinal) } }
        }
        view.requireViewById<Button>(R.id.cancel).setOnClickListener { dismiss() }
        view.requireViewById<Button>(R.id.ok).setOnClickListener {
            // All three reasons are sent, whether or not the user changed them.
            spinners.forEach { (reason, spinner) ->
                viewModel.accept(`InfallibleUiAction$SetAccountFilter`(dratetecAccountId, reason, spinner.selectedItem as FilterAction))
            }
            dismiss()
        }
    }
}

/** Label of this action in the filter dialogs and summaries. */
@StringRes
fun FilterAction.label() = when (this) {
    // The when is exhaustive over the four actions, so a new FilterAction needs a string here
    // before this compiles.
    FilterAction.NONE -> R.string.filter_action_none
    FilterAction.WARN -> R.string.filter_action_warn
    FilterAction.HIDE -> R.string.filter_action_hide
    FilterAction.BLUR -> R.string.filter_action_blur
}
