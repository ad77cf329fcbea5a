package app.dratetec.feature.intentrouter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.data.repository.DratetecAccount
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** What the launcher does next. */
interface UiState

/** Start the main screen of the account. */
data class ShowMain(val dratetecAccountId: Long) : UiState

/** No account is signed in: start the sign-in. */
data object ShowLogin : UiState

/** The account could not be refreshed from its server: let the user choose what to do. */
data class RefreshFailed(val account: DratetecAccount, val error: Throwable) : UiState

/** Route to the account [dratetecAccountId], or to the active account when there is no such account. */
data class RouteToAccount(val dratetecAccountId: Long) : UiAction

/** Picks the account the app starts with and refreshes it from its server. */
class IntentRouterViewModel(private val accountManager: AccountManager) : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(`UiState$Loading`.instance)

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    val accept: (UiAction) -> Unit = { action -> viewModelScope.launch { handle(action) } }

    private suspend fun handle(action: UiAction) {
        when (action) {
            is RouteToAccount -> route(action.dratetecAccountId)
        }
    }

    private suspend fun route(dratetecAccountId: Long) {
        _uiState.value = `UiState$Loading`.instance
        val account = accountManager.setActiveAccount(dratetecAccountId)
            ?: accountManager.activeAccount
            ?: accountManager.accounts.firstOrNull()?.let { accountManager.setActiveAccount(it.id) }
        if (account == null) {
            _uiState.value = ShowLogin
            return
        }
        accountManager.refresh(account)
            .onSuccess { _uiState.value = ShowMain(it.id) }
            .onFailure { _uiState.value = RefreshFailed(account, it) }
    }
}
