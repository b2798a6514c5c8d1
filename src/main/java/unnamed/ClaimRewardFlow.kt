/*
 * Claims a mission reward and streams the outcome to a collector. Any non-success gives a failed
 * ClaimResult; success gives a successful ClaimResult followed by everything the silver-coin and
 * progress flows emit.
 */
package unnamed

import com.melnevex.garvato.flow.referral.domain.ClaimRewardAndRefreshDataUseCaseImpl
import com.melnevex.garvato.models.data.MainReferralClaimCoinData
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun claimRewardFlow(useCase: ClaimRewardAndRefreshDataUseCaseImpl, missionId: String, collector: FlowCollector<MainReferralClaimCoinData>) {
        val result = useCase.repository.claimRewardByMissionId(missionId)
        // Any result other than ResultSuccess ends here, so neither refresh flow runs.
        if (result !is ResultSuccess) {
            return collector.emit(MainReferralClaimCoinData.ClaimResult(false))
        }
        collector.emit(MainReferralClaimCoinData.ClaimResult(true))
        // emitAll collects each flow to completion, so progress is fetched only after the
        // silver-coin flow finishes.
        collector.emitAll(useCase.fetchSilverCoin())
        collector.emitAll(useCase.fetchMyProgress())
    }
