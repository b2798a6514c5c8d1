/*
 * Unlocks a live stream for coins: marks the result Loading, checks spendable balance, then either
 * raises a state event for too few coins or runs the unlock and posts Success.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.data.model.request.LiveUnlockRequest
import com.melnevex.garvato.flow.live.view.viewmodel.LiveUnlockViewModel
import com.melnevex.garvato.flow.portune.data.model.request.CoinBalanceRequest
import com.melnevex.garvato.flow.search.base.EventAction

class UnlockLiveSuspendLambda(
    private val viewModel: LiveUnlockViewModel,
    private val userId: Int?,
    private val requiredCoins: Int,
    private val liveId: Int,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit {
        viewModel.unLockLiveResult.value = ResultResponse.Loading()
        val balance = viewModel.getCoinBalanceUseCase.execute(
            CoinBalanceRequest(userId ?: 0),
        )
            .getData()
        // With requiredCoins 50 and 30 spendable, only the event fires and unLockLiveResult stays
        // Loading.
        if (balance.getSpendableBalance() < requiredCoins) {
            viewModel.setState(
                viewModel.getCurrentState().copy(
                    EventAction(true),
                ),
            )
            return@invoke
        } else {
            // An exception from either use case leaves the function with Loading still set.
            val result = viewModel.liveUnlockUseCase.execute(
                LiveUnlockRequest(liveId),
            )
            viewModel.unLockLiveResult.value = ResultResponse.Success(result)
        }
    }
}
