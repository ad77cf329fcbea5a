package app.dratetec.appstore

import app.dratetec.core.data.repository.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The main screen's scope for work on the active account's cached data. The screen ends [scope]
 * when it switches to another account.
 */
class CacheUpdater(private val accountManager: AccountManager) {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
