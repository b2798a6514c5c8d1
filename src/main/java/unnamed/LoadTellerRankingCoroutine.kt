/*
 * Loads one page of the monthly teller ranking for the view model, showing loading meanwhile and
 * publishing either the ranking or the failure as events.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.teller.viewmodel.TellerMonthlyRankingViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.delay

class LoadTellerRankingCoroutine(val viewModel: TellerMonthlyRankingViewModel) {
    suspend fun execute() {
        // isRefreshing makes a second call, made while one is still loading, return at once and do
        // nothing.
        if (viewModel.isRefreshing) {
            return
        }
        viewModel.isRefreshing = true
        viewModel.loadingLiveData.value = true
        delay(200)
        // Results that are neither success nor failure set no event, but loading still ends below.
        viewModel.getTellerMonthlyRankingUseCase.execute(viewModel.page, viewModel.length).let { result ->
            if (result is ResultSuccess) {
                viewModel.monthlyRankingEvent.value = result.item
            }
            if (result is ResultFailed) {
                viewModel.errorEvent.value = result.failed
            }
            viewModel.loadingLiveData.value = false
            viewModel.isRefreshing = false
        }
    }
}
