package app.dratetec.components.notifications

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.dratetec.core.data.model.NotificationViewData
import app.dratetec.core.data.repository.DratetecAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter each [PagingData] from [source] with [pageFilter], then map its
 * items with [pageMapper] and [pageDecorator], in that order, and emit the
 * resulting [PagingData].
 */
private class NotificationsFlow(
    private val source: Flow<PagingData<NotificationViewData>>,
    private val account: DratetecAccount,
    private val viewModel: NotificationsViewModel,
) : Flow<PagingData<NotificationViewData>> {
    override suspend fun collect(collector: FlowCollector<PagingData<NotificationViewData>>) {
        source.collect {
            // Filtering first means the mappers only see kept notifications, and pageDecorator
            // receives pageMapper's output.
            it.filter { notification -> pageFilter(viewModel, account, notification) }
                .map { notification -> pageMapper(notification) }
                .map { notification -> pageDecorator(notification) }
                .also {
                    // Emits one PagingData per PagingData from source, so each collector
                    // re-collects source.
                    collector.emit(it)
                }
        }
    }
}
