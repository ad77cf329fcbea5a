package app.dratetec.core.activity

import android.util.Log
import app.dratetec.core.database.dao.LogEntryDao
import app.dratetec.core.database.model.LogEntryEntity
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/** The app's Timber tree: writes each log line to the platform log and to the app's stored log. */
class LogEntryTree(private val logEntryDao: LogEntryDao) : Timber.Tree() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "Dratetec", message)
        val entry = LogEntryEntity(instant = Instant.now(), priority = priority, tag = tag, message = message, throwable = t)
        scope.launch { logEntryDao.insert(entry) }
    }
}
