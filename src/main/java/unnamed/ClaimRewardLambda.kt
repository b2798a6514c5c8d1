/*
 * Builds a coroutine block that runs the claim-reward use case for one mission and posts its
 * result to claimRewardEvent.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel
import kotlinx.coroutines.CoroutineScope

fun ClaimRewardLambda(
    viewModel: MainReferralViewModel,
    missionId: String
): suspend CoroutineScope.() -> Unit = {
    val result = viewModel.claimRewardByMissionIdUseCase.execute(missionId)
    viewModel.claimRewardEvent.postValue(result)
}
