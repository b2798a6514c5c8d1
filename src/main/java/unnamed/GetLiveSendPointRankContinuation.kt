/*
 * Invoking this runs the all-time send-point rank use case with null and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.live.domain.GetLiveSendPointRankAllTimeUseCase

class GetLiveSendPointRankContinuation(
    private val useCase: GetLiveSendPointRankAllTimeUseCase
) {
    suspend operator fun invoke() = useCase.execute(null)
}
