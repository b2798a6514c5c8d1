/*
 * Fetches the current user's live frames from the repository's service, passing the status filter
 * in its string form, and wraps the response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl
import com.melnevex.garvato.flow.live.enum_.LiveFrameStatusFilter

class LiveFramesFetcher(
    private val repository: LiveRepositoryImpl,
    private val filter: LiveFrameStatusFilter
) {
    suspend fun fetch() =
        repository.service.getCurrentUserLiveFrames(filter.toString()).convertToResult()
}
