package unnamed

import com.melnevex.garvato.flow.live.view.adapter.datasource.LivePagingSource

// Resumes the suspended load of the paging source
class LivePagingSourceContinuation(
        val pagingSource: LivePagingSource
) {

    suspend fun invokeSuspend() {
        // Calls load with null instead of real load params.
        pagingSource.load(null)
    }
}
