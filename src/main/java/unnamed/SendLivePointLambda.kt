package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.extension.error
import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel
import okhttp3.Response

/**
 * Sends points and publishes the loading state, the response or the error through sendPointResult.
 */
suspend fun LivePlayerViewModel.sendLivePoint(pointAmount: Int) {
    try {
        // Loading is published before the request, so observers see progress first.
        sendPointResult.value = ResultResponse.Loading()
        val response: Response = liveSendPointUseCase.execute(pointAmount)
        sendPointResult.value = ResultResponse.Success(response)
    } catch (exception: Throwable) {
        sendPointResult.value = ResultResponse.Error(exception.error())
    }
}
