/*
 * Signs in a DevicesViewModel with an AuthWithFacebookRequest. It first posts ResultLoading and
 * then runs the auth use case. On success with data, it stores the bearer token and numeric id and
 * then requests the login device list. A failed result is passed to a DevicesViewModelCallback of
 * type 1. A success without data does nothing further, so the loading state stays posted.
 */
package unnamed

import com.melnevex.garvato.flow.login.viewmodel.DevicesViewModel
import com.melnevex.garvato.models.request.AuthWithFacebookRequest
import com.melnevex.garvato.models.request.LoginDevicesRequest
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class FacebookLoginCoroutine constructor(
        private val viewModel: DevicesViewModel,
        private val request: AuthWithFacebookRequest
) {

    suspend fun run() {
        viewModel._loginDevicesResult.postValue(ResultLoading)

        val result = viewModel.authWithMelnevexUseCase.execute(request)
        val onFailed = DevicesViewModelCallback(viewModel, 1)
        if (result is ResultSuccess) {
            val authInfo = result.item?.data
            if (authInfo != null) {
                // The token is stored with its Bearer prefix, and the request below reads it back
                // from the view model, so the prefix is sent as well.
                viewModel.melnevexAccessToken = "Bearer ${authInfo.accessToken}"
                viewModel.melnevexNumbericId = authInfo.melnevexNumbericId.toString()
                viewModel.fetchLoginDevices(
                        LoginDevicesRequest(
                                melnevexAccessToken = viewModel.melnevexAccessToken.orEmpty(),
                                melnevexNumbericId = authInfo.melnevexNumbericId.toString(),
                                appCode = request.appCode,
                                melnevexRestApiKey = request.melnevexRestApiKey
                        )
                )
            }
        } else if (result is ResultFailed) {
            onFailed.invoke(result.failed)
        }
    }
}
