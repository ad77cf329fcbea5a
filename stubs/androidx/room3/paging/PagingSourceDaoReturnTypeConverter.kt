// Stands in for androidx.room3:room3-paging (not served): the DAO return type converter that turns
// a query into a limit/offset PagingSource, invalidated when one of its tables changes.
package androidx.room3.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room3.RoomDatabase
import androidx.room3.RoomRawQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Unlike Room's own limit/offset paging source, which runs a COUNT query and reports the items
 * before and after each page, this one gives pages with no counts, so no placeholders show.
 */
class PagingSourceDaoReturnTypeConverter {
    fun <T : Any> convert(
        rawQuery: RoomRawQuery,
        db: RoomDatabase,
        vararg tableNames: String,
        convertRows: suspend (RoomRawQuery) -> List<T>,
    ): PagingSource<Int, T> = object : PagingSource<Int, T>() {
        init {
            val job = CoroutineScope(Dispatchers.IO).launch {
                db.invalidationTracker.createFlow(*tableNames, emitInitialState = false).first()
                invalidate()
            }
            registerInvalidatedCallback { job.cancel() }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
            val offset = params.key ?: 0
            val limit = params.loadSize
            val rows = convertRows(RoomRawQuery("SELECT * FROM ( ${rawQuery.sql} ) LIMIT $limit OFFSET $offset", rawQuery.getBindingFunction()))
            return LoadResult.Page(
                rows,
                if (offset > 0) maxOf(0, offset - limit) else null,
                if (rows.size < limit) null else offset + rows.size,
            )
        }

        override fun getRefreshKey(state: PagingState<Int, T>): Int? = state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
    }
}
