package app.dratetec

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.data.repository.DraftsRepository
import app.dratetec.core.data.repository.DratetecAccount
import app.dratetec.core.preferences.SharedPreferencesRepository
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IProfile
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn

/** The main screen's state: the signed-in accounts, the active one's profile and its drafts. */
class MainViewModel(
    accountManager: AccountManager,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    draftsRepository: DraftsRepository,
) : ViewModel() {
    /** The signed-in accounts, as they change. */
    @JvmField
    val uiState: StateFlow<List<DratetecAccount>> = accountManager.accountsState

    /** The drawer profile of the account the screen shows. */
    @JvmField
    val activeProfile: IProfile = accountManager.activeAccount?.let { profileOf(it) } ?: ProfileDrawerItem()

    /** How many drafts the active account has. */
    @JvmField
    val draftCount: StateFlow<Int> = (accountManager.activeAccount?.let { draftsRepository.countDrafts(it.id) } ?: emptyFlow())
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    companion object {
        /** The drawer header's entry for [account]; its identifier is the account's id. */
        fun profileOf(account: DratetecAccount): IProfile = ProfileDrawerItem().apply {
            identifier = account.id
            name = StringHolder(account.displayName.ifEmpty { account.username })
            description = StringHolder(account.config.handle)
            icon = ImageHolder(R.drawable.ic_account_settings)
        }
    }
}
