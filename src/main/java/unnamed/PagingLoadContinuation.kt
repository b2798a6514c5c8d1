/*
 * Resumes schedule loading by calling the data source again and returning whatever that suspend
 * call yields.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.adapter.datasource.MainLivesPagingSource

/**
 * Continuation of [MainLivesPagingSource.loadSchedules]; re-enters it.
 */
internal class PagingLoadContinuation(private val dataSource: MainLivesPagingSource) {
    suspend fun invokeSuspend(): Any? {
        return dataSource.loadSchedules()
    }
}
