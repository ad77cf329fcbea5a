package app.dratetec.core.activity

import app.dratetec.core.database.dao.LogEntryDao
import app.dratetec.core.database.model.LogEntryEntity
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The app's Timber tree: stores each log line in the database, where the about screen shows it. A line
 * logged without a tag gets the one the debug tree derives from its caller.
 */
class LogEntryTree(private val logEntryDao: LogEntryDao) : Timber.DebugTree() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val entry = LogEntryEntity(instant = Instant.now(), priority = priority, tag = tag, message = message, throwable = t)
        scope.launch { logEntryDao.insert(entry) }
    }
}
