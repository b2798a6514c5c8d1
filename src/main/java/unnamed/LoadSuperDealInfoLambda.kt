/*
 * Publishes ResultLoading, then the use case result for liveId, so observers see a loading state
 * while execute suspends.
 */
package unnamed

import com.melnevex.garvato.flow.live.viewmodel.GiftViewModel
import com.melnevex.garvato.utils.ResultLoading

class LoadSuperDealInfoLambda(val viewModel: GiftViewModel)
{
    suspend operator fun invoke(): Unit
    {
        viewModel.superDealInfoResultMutable.value = ResultLoading
        viewModel.superDealInfoResultMutable.value = viewModel.getSuperDealInfoUseCase.execute(viewModel.liveId)
    }
}
