package app.dratetec.core.database.model

import java.time.Instant

/** One stored log line; [throwable] is kept in the column "t". */
data class LogEntryEntity(
    @JvmField val id: Int = 0,
    @JvmField val instant: Instant,
    @JvmField val priority: Int? = null,
    @JvmField val tag: String? = null,
    @JvmField val message: String,
    @JvmField val throwable: Throwable? = null,
)
