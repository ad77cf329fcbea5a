package app.dratetec.core.activity

import app.dratetec.core.database.dao.LogEntryDao
import app.dratetec.core.database.model.LogEntryEntity
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/** Writes each log call to the app's stored log through [logEntryDao]. */
class LogEntryTree(
    private val externalScope: CoroutineScope,
    private val logEntryDao: LogEntryDao,
) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val entry = LogEntryEntity(instant = Instant.now(), priority = priority, tag = tag, message = message, throwable = t)
        externalScope.launch { logEntryDao.insert(entry) }
    }
}
