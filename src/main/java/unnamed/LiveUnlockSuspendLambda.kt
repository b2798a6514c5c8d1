/*
 * Unlocks a live by id and code, setting the view model's result to Loading before the use case
 * call and to Success with its response after it.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.data.model.request.LiveUnlockRequest
import com.melnevex.garvato.flow.live.view.viewmodel.LiveUnlockViewModel

suspend fun LiveUnlockSuspendLambda(
    viewModel: LiveUnlockViewModel,
    liveId: Int,
    unlockCode: String
) {
    viewModel.unLockLiveResult.value = ResultResponse.Loading()
    val response = viewModel.liveUnlockUseCase.execute(LiveUnlockRequest(liveId, unlockCode))
    viewModel.unLockLiveResult.value = ResultResponse.Success(response)
}
