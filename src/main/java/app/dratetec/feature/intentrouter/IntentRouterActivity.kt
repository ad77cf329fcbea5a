/*
 * The launcher. onCreate collects the view model's uiState while the activity is started, and on
 * first creation only it sends RouteToAccount with the intent's account id. ShowMain and ShowLogin
 * each start their screen and finish this one. RefreshFailed shows an account chooser with the
 * error message, then either finishes or routes again to the chosen account.
 */
package app.dratetec.feature.intentrouter

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dratetec.core.navigation.LoginActivityIntent
import app.dratetec.core.navigation.MainActivityIntent
import app.dratetec.core.navigation.getDratetecAccountId
import kotlinx.coroutines.launch

/**
 * The launcher: routes to the main screen of the account the intent names, or of the active
 * account, once that account is refreshed from its server. With no account it starts the sign-in.
 */
class IntentRouterActivity : Hilt_IntentRouterActivity() {
    private val viewModel: IntentRouterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts when it starts again. Because
            // render suspends while the dialog is awaited, no new state is handled until the
            // dialog returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
        // Skipped on recreation so that a rotation does not route a second time.
        if (savedInstanceState == null) viewModel.accept(RouteToAccount(intent.getDratetecAccountId()))
    }

    private suspend fun render(uiState: UiState) {
        when (uiState) {
            is ShowMain -> {
                startActivity(MainActivityIntent(this, uiState.dratetecAccountId))
                finish()
            }
            ShowLogin -> {
                startActivity(LoginActivityIntent(this))
                finish()
            }
            is RefreshFailed -> {
                // The handle comes from the account's config. uiState.error.message may be null
                // and is formatted as given.
                val message = getString(`R$string`.error_refresh_account_fmt, uiState.account.config.handle, uiState.error.message)
                val chosen = ChooseAccountWithErrorSuspendDialogFragment.Companion.newInstance(uiState.account.id.toString(), message)
                    .await(supportFragmentManager)
                // A null result means the dialog closed without a choice, so the activity
                // finishes. Otherwise the chosen account's id starts a new route.
                if (chosen == null) finish() else viewModel.accept(RouteToAccount(chosen.dratetecAccountId))
            }
        }
    }
}
