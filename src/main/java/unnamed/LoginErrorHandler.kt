package unnamed

import com.melnevex.garvato.flow.login.viewmodel.LoginViewModel
import com.melnevex.garvato.utils.ResultFailed

class LoginErrorHandler(private val viewModel: LoginViewModel, private val variant: Int) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        when (variant) {
            // postValue lets the failure be delivered from a background thread.
            0 -> viewModel.loginResult.postValue(ResultFailed(throwable))
            else -> viewModel.loginResult.postValue(ResultFailed(throwable))
        }
    }
}
