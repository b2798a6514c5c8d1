/*
 * Posts a new live broadcast schedule. It first marks the view model's response as loading, then
 * runs the post use case and stores the resulting LiveModel as a success.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.data.model.LiveAccessData
import com.melnevex.garvato.flow.live.data.model.request.PostBroadcastRequest
import com.melnevex.garvato.flow.live.domain.PostBroadcastUseCase
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewModel

suspend fun postBroadcast(viewModel: LiveScheduleViewModel, title: String, description: String, tags: List<String>, accessData: LiveAccessData, categoryId: Int, coverImage: String, duration: Int) {
    viewModel.setState(viewModel.getCurrentState().copy(createLiveScheduleResponse = ResultResponse.Loading()))
    val useCase: PostBroadcastUseCase = viewModel.postBroadcastUseCase
    val result: LiveModel = useCase.execute(
        PostBroadcastRequest(
            title, description, tags, accessData, categoryId,
            coverImage, duration)
    ) as LiveModel
    // State is read again after the suspend call, so only the response field is replaced. If
    // execute throws, or returns something other than a LiveModel, the exception propagates and
    // the state stays at Loading.
    viewModel.setState(viewModel.getCurrentState().copy(createLiveScheduleResponse = ResultResponse.Success(result)))
}
