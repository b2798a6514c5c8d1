/*
 * Refreshes the gift view model's coin balance one request at a time, publishing loading and then
 * success or failure through coinBalanceResultMutable.
 */
package unnamed

import com.melnevex.garvato.flow.live.viewmodel.GiftViewModel
import com.melnevex.garvato.flow.portune.model.CoinBalanceModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Wraps the suspend coin balance refresh used by GiftViewModel.
 */
public suspend fun refreshCoinBalance(viewModel: GiftViewModel) {
    // A call made while another is still loading returns at once, so overlapping refreshes are
    // skipped.
    if (viewModel.coinBalanceResultMutable.value is ResultLoading) {
        return
    }
    viewModel.coinBalanceResultMutable.value = ResultLoading
    val result = runCatching { 
        viewModel.getCoinBalanceUseCase.execute(viewModel.liveOwnerId, viewModel.disposables) 
    }
    val failure = result.exceptionOrNull()
    if (failure == null) {
        val balanceResult = result.getOrThrow()
        // coinBalance is updated before success is posted, so observers reacting to ResultSuccess
        // already read the new balance.
        viewModel.coinBalance = (balanceResult.data as CoinBalanceModel).spendableBalance
        viewModel.coinBalanceResultMutable.value = ResultSuccess(balanceResult.data)
    } else {
        // Any exception from execute becomes ResultFailed, which also lifts the loading guard for
        // the next call.
        viewModel.coinBalanceResultMutable.value = ResultFailed(failure)
    }
}
