/*
 * Fetches live data by running the live use case with argument 0.
 */
package unnamed

import com.melnevex.garvato.flow.live.domain.GetLiveUseCase

class GetLiveContinuation(val tellerLiveUseCase: GetLiveUseCase) {
    suspend fun fetchLive() = tellerLiveUseCase.execute(0)
}
