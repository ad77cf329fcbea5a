/*
 * Hosts the three report pages in a ViewPager2 that the user cannot swipe, so pages change only
 * through the view model. The pages share one ReportViewModel, built through its Factory from the
 * account id, username and optional status id extras. Navigation values map to page indices:
 * Statuses 0, Note 1, Done 2. Back steps one page back, or finishes on the first page, and Finish
 * closes the activity.
 */
package app.dratetec.components.report

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.viewpager2.widget.ViewPager2
import app.dratetec.R
import app.dratetec.components.report.adapter.ReportPagerAdapter
import app.dratetec.core.navigation.getDratetecAccountId
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * Reports an account: choose its statuses, write a note, send, then mute or block it. Started with
 * the account's id and username, and optionally the id of the status the report starts from.
 */
class ReportActivity : Hilt_ReportActivity() {
    private val viewModel: ReportViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ReportViewModel.Factory> {
                // Both account extras are asserted non-null, while the status id may be absent.
                // The factory runs only when the view model is first created, so a recreated
                // activity keeps its report state.
                it.create(intent.getStringExtra(EXTRA_ACCOUNT_ID)!!, intent.getStringExtra(EXTRA_ACCOUNT_USERNAME)!!, intent.getStringExtra(EXTRA_STATUS_ID))
            }
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        ActivityCompat.requireViewById<TextView>(this, R.id.report_title).text = getString(R.string.report_username_format, viewModel.accountUsername)
        val wizard = ActivityCompat.requireViewById<ViewPager2>(this, R.id.wizard)
        // With swiping off, the done page can only be reached after sending moves the view model
        // to Done.
        wizard.isUserInputEnabled = false
        // The pager adapter gets the signed-in account's id from the intent, which is separate
        // from the reported account's id.
        wizard.adapter = ReportPagerAdapter(this, intent.getDratetecAccountId())
        viewModel.navigation.observe(this) {
            when (it) {
                Screen.Statuses -> wizard.currentItem = 0
                Screen.Note -> wizard.currentItem = 1
                Screen.Done -> wizard.currentItem = 2
                Screen.Back -> {
                    // On the first page there is nothing to go back to, so the report is
                    // abandoned.
                    if (wizard.currentItem == 0) finish() else wizard.currentItem -= 1
                    // Handled once: a recreated screen must not step back again.
                    viewModel.navigation.value = null
                }
                Screen.Finish -> finish()
                // null is the cleared value set after Back, and it changes nothing.
                null -> Unit
            }
        }
    }

    companion object {
        const val EXTRA_ACCOUNT_ID = "app.dratetec.EXTRA_ACCOUNT_ID"
        const val EXTRA_ACCOUNT_USERNAME = "app.dratetec.EXTRA_ACCOUNT_USERNAME"
        const val EXTRA_STATUS_ID = "app.dratetec.EXTRA_STATUS_ID"
    }
}
