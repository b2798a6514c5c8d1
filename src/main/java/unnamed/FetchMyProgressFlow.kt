/*
 * Turns the repository's progress fetch into a flow step: a success result is wrapped as
 * MyProgressResult and sent to the given collector, and any other result sends nothing.
 */
package unnamed

import com.melnevex.garvato.flow.referral.domain.ClaimRewardAndRefreshDataUseCaseImpl
import com.melnevex.garvato.models.data.MainReferralClaimCoinData
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the user's referral progress and emits it when the fetch succeeds.
 */
class FetchMyProgressFlow(private val useCase: ClaimRewardAndRefreshDataUseCaseImpl) {
    suspend operator fun invoke(emit: FlowCollector<MainReferralClaimCoinData.MyProgressResult>) {
        val result = useCase.repository.fetchMyProgress()
        if (result is ResultSuccess) {
            val item = result.item
            // Suspends until the collector has handled the value.
            emit.emit(MainReferralClaimCoinData.MyProgressResult(item))
        }
    }
}
