/*
 * Loads the user's own monthly teller ranking into the view model. It turns the loading flag on,
 * runs the use case, and stores the item on success or logs the failure. It then turns the flag
 * off.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.teller.viewmodel.TellerMonthlyRankingViewModel
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class MonthlyRankingLoader(
    private val viewModel: TellerMonthlyRankingViewModel,
) {
    suspend fun load() {
        viewModel.loadingLiveData.value = true

        val myRankingResult = viewModel.getMyMonthlyRankingUseCase.execute()
        // Only a success updates myRankingEvent. A failure keeps whatever value was there before.
        if (myRankingResult is ResultSuccess) viewModel.myRankingEvent.value = myRankingResult.item
        if (myRankingResult is ResultFailed) AdLog.e("TellerMonthlyRnkingVM", "Cannot get my monthly ranking", myRankingResult.failed)

        // The flag is reset after either outcome, including a result that is neither success nor
        // failure.
        viewModel.loadingLiveData.value = false
    }
}
