package app.dratetec.components.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dratetec.core.data.model.StatusItemViewData
import app.dratetec.core.data.model.StatusViewData
import app.dratetec.core.network.model.Relationship
import app.dratetec.core.network.retrofit.MastodonApi
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

/**
 * State of one report: the statuses chosen, the note and the forward flag, and after sending, the
 * relationship with the reported account that the done page mutes and blocks through.
 */
class ReportViewModel(
    private val accountId: String,
    val accountUsername: String,
    statusId: String?,
    private val mastodonApi: MastodonApi,
) : ViewModel() {
    @JvmField
    val navigation = MutableLiveData<Screen>()

    /** Ids of the statuses ticked on the statuses page. */
    @JvmField
    val selectedIds = HashSet<String>()

    /** Whether the report is forwarded to the reported account's server. */
    @JvmField
    var checked = false

    var reportNote = ""

    /** Remote when the username names another server (user@server). */
    val accountType: AccountType = accountUsername.substringAfter('@', "").let {
        if (it.isEmpty()) AccountType.Local.INSTANCE else AccountType.Remote(it)
    }

    val statuses = MutableLiveData<List<StatusItemViewData>>()
    val statusesError = MutableLiveData<Throwable?>()
    val sending = MutableLiveData(false)
    val reportError = MutableLiveData<Throwable?>()
    val relationship = MutableLiveData<Relationship>()
    val relationshipError = MutableLiveData<Throwable?>()

    init {
        statusId?.let { selectedIds.add(it) }
        viewModelScope.launch {
            try {
                statuses.value = mastodonApi.accountStatuses(accountId).bodyOrThrow().map {
                    StatusItemViewData(StatusViewData(it.asModel()))
                }
            } catch (e: Exception) {
                statusesError.value = e
            }
        }
    }

    fun navigateTo(screen: Screen) {
        navigation.value = screen
    }

    fun navigateBack() {
        navigation.value = Screen.Back
    }

    fun sendReport() {
        sending.value = true
        reportError.value = null
        viewModelScope.launch {
            try {
                mastodonApi.report(accountId, selectedIds.toList(), reportNote, if (accountType is AccountType.Remote) checked else null).bodyOrThrow()
                refreshRelationship()
                navigation.value = Screen.Done
            } catch (e: Exception) {
                reportError.value = e
            }
            sending.value = false
        }
    }

    fun refreshRelationship() = updateRelationship { mastodonApi.relationships(listOf(accountId)).bodyOrThrow().first() }

    fun toggleMute() = relationship.value?.let {
        updateRelationship { (if (it.muting) mastodonApi.unmuteAccount(accountId) else mastodonApi.muteAccount(accountId)).bodyOrThrow() }
    }

    fun toggleBlock() = relationship.value?.let {
        updateRelationship { (if (it.blocking) mastodonApi.unblockAccount(accountId) else mastodonApi.blockAccount(accountId)).bodyOrThrow() }
    }

    private fun updateRelationship(call: suspend () -> Relationship) {
        relationshipError.value = null
        viewModelScope.launch {
            try {
                relationship.value = call()
            } catch (e: Exception) {
                relationshipError.value = e
            }
        }
    }

    /** The body of a successful response; an unsuccessful one is thrown as an HttpException. */
    private fun <T> Response<T>.bodyOrThrow(): T = if (isSuccessful) body()!! else throw HttpException(this)

    interface Factory {
        fun create(accountId: String, accountUsername: String, statusId: String?): ReportViewModel
    }
}
