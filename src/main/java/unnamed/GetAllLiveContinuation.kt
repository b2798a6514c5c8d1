/*
 * Suspends on the live-list use case, passing null as its parameter.
 */
package unnamed

import com.melnevex.garvato.flow.live.domain.GetAllLiveUseCase

internal suspend fun getAllLiveSuspend(getAllLiveUseCase: GetAllLiveUseCase) = getAllLiveUseCase.execute(null)
