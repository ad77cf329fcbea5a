package app.dratetec.appstore

import app.dratetec.core.data.repository.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Keeps the active account's cached data up to date while the main screen shows it. Its [scope]
 * ends when the main screen switches to another account.
 */
class CacheUpdater(private val accountManager: AccountManager) {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
