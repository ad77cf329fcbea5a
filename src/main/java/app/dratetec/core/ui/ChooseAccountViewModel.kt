package app.dratetec.core.ui

import androidx.lifecycle.ViewModel
import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.data.repository.DratetecAccount
import app.dratetec.core.preferences.SharedPreferencesRepository

/** The accounts an account chooser offers. */
class ChooseAccountViewModel(
    private val accountManager: AccountManager,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) : ViewModel() {
    /** Every signed-in account; without [showActiveAccount], all but [activeAccountId]. */
    fun accounts(activeAccountId: String?, showActiveAccount: Boolean): List<DratetecAccount> =
        accountManager.accounts.filter { showActiveAccount || it.id.toString() != activeAccountId }
}
