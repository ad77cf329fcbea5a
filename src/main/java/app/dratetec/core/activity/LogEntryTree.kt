package app.dratetec.core.activity

import android.util.Log
import timber.log.Timber

/** The app's Timber tree: writes each log line to the platform log. */
class LogEntryTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "Dratetec", message)
    }
}
