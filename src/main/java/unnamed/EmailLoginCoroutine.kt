/*
 * Stores the email credentials on the LoginViewModel, posts a loading state and runs the Melnevex
 * auth use case. A failure is handed to LoginViewModelLambda with case 0. A success carrying a
 * token model starts loginWithTokenCoroutine in the view model's scope. The credential fields are
 * set before the network call, so the follow-up token login can read them from the view model.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.flow.login.viewmodel.LoginViewModel
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.launch

suspend fun emailLoginCoroutine(viewModel: LoginViewModel, request: AuthWithEmailRequest) {
    viewModel.loginType = "melnevex"
    viewModel.currentLoginId = request.melnevexId
    viewModel.currentLoginPassword = request.password
    viewModel.currentFacebookToken = null
    // postValue lets LiveData observers see the loading state even when this runs off the main
    // thread.
    viewModel._loginResult.postValue(ResultLoading)

    val result = viewModel.authWithMelnevexUseCase.execute(request)

    when (result) {
        is ResultFailed -> LoginViewModelLambda(
            viewModel,
            0
        ).invoke(result.failed)

        is ResultSuccess -> {
            (result.item as ObTokenResult?)?.let {
                (it.data as ObTokenModel?)?.let { tokenModel ->
                    viewModel.viewModelScope.launch {
                        loginWithTokenCoroutine(
                            viewModel = viewModel,
                            obTokenModel = tokenModel,
                            facebookTokenModel = null
                        )
                    }
                }
            }
        }

        else -> Unit
    }
}
