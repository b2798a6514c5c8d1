/*
 * Starts a Facebook login on a LoginViewModel. It first records the login type and token on the
 * view model, then posts a loading state and calls the Melnevex auth use case. If that returns a
 * non-null ObTokenModel, it hands the model and accessToken to authWithGarvato. A failure posts
 * ResultFailed. A success whose item or data is null, or any other result kind, posts nothing more
 * here.
 */
package unnamed

import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.flow.login.viewmodel.LoginViewModel
import com.melnevex.garvato.models.request.AuthWithFacebookRequest
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Logs in with a Facebook token through the Melnevex use case, then authenticates with Garvato
 * when a token is returned.
 */
class FacebookLoginLambda(
    private val loginViewModel: LoginViewModel,
    private val request: AuthWithFacebookRequest,
    private val accessToken: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loginViewModel.loginType = "facebook"
        // Clears the id and password fields so that only Facebook values are set for this attempt.
        loginViewModel.currentLoginId = null
        loginViewModel.currentLoginPassword = null
        // The stored token comes from the request, while accessToken goes to authWithGarvato later.
        loginViewModel.currentFacebookToken = request.facebookAccessToken
        // postValue is used instead of setValue, so this can run off the main thread; observers
        // see Loading before the use case result.
        loginViewModel._loginResult.postValue(ResultLoading)
        val result = loginViewModel.authWithMelnevexUseCase.execute(request)
        // The cast expects a Throwable; a failure payload of any other type would throw
        // ClassCastException here.
        val onFailed = { failed: Any? ->
            loginViewModel._loginResult.postValue(ResultFailed(failed as Throwable))
        }
        when (result) {
            is ResultSuccess<*> -> {
                val item = result.item as ObTokenResult?
                val data = item?.data as ObTokenModel?
                if (data != null) {
                    // The access token passed in the constructor is used here, not
                    // request.facebookAccessToken.
                    loginViewModel.authWithGarvato(data, accessToken)
                }
            }
            is ResultFailed -> onFailed(result.failed)
            else -> {}
        }
    }
}
