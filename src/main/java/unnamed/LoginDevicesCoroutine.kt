/*
 * Runs an email authentication request for a DevicesViewModel and, on success, chains into
 * fetching the login devices. It posts loading first, then calls the view model's auth use case. A
 * success is unpacked into a token model whose access token and numeric id are stored on the view
 * model and reused to build the devices request. A failure is handed to FailureResultPoster.
 */
package unnamed

import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.flow.login.viewmodel.DevicesViewModel
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.models.request.LoginDevicesRequest
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class LoginDevicesCoroutine(
    val viewModel: DevicesViewModel,
    val request: AuthWithEmailRequest
) {

    suspend fun run() {
        // Loading is posted before the call so observers can show progress while the use case
        // runs.
        viewModel._loginDevicesResult.postValue(ResultLoading)
        when (val result = viewModel.authWithMelnevexUseCase.execute(request)) {
            is ResultSuccess -> {
                // A null item or null data skips the block, so no devices fetch starts. An item of
                // any other type makes this cast throw.
                val resultModel = result.item as ObTokenResult?
                val data = resultModel?.data as ObTokenModel?
                data?.let {
                    // The token is stored with the Bearer prefix, and that stored form is what the
                    // devices request below receives.
                    viewModel.melnevexAccessToken = "Bearer ${it.accessToken}"
                    viewModel.melnevexNumbericId = it.melnevexNumbericId.toString()

                    viewModel.fetchLoginDevices(
                            LoginDevicesRequest(
                                    viewModel.melnevexAccessToken
                                            ?: "",
                                    it.melnevexNumbericId.toString(),
                                    request.appCode,
                                    request.melnevexRestApiKey
                            )
                    )
                }
            }
            is ResultFailed -> {
                FailureResultPoster(viewModel).invoke(result.failed)
            }
            is ResultLoading -> {
                // A loading result from the use case needs no action here.
                Unit
            }
        }
    }

}
