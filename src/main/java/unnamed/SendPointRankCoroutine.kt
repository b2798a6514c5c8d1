/*
 * Loads one page of a live's viewer point ranking. It publishes Loading, then Success with the
 * result, or Error if any step throws.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.extension.error
import com.melnevex.garvato.flow.live.data.model.request.LiveViewerRankRequest
import com.melnevex.garvato.flow.live.view.viewmodel.LiveViewerRankingViewModel

suspend fun sendPointRank(viewModel: LiveViewerRankingViewModel, liveId: Int, offset: Int, limit: Int) {
        try {
            viewModel.liveSendPointRankResponse.value = ResultResponse.Loading()
            // offset and limit pass through unchanged, so the caller decides the paging.
            val params = LiveViewerRankRequest(liveId,offset,limit)
            val result = viewModel.getLiveSendPointRankUseCase.execute(params)
            viewModel.liveSendPointRankResponse.value = ResultResponse.Success(result)
        } catch (e: Throwable) {
            // Catching Throwable also catches coroutine cancellation, which then shows up as an
            // Error state.
            viewModel.liveSendPointRankResponse.value = ResultResponse.Error(e.error())
        }
    }
