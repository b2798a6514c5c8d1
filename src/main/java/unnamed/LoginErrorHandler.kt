/*
 * An error callback that wraps the throwable in ResultFailed and posts it to the login view
 * model's result LiveData.
 */
package unnamed

import com.melnevex.garvato.flow.login.viewmodel.LoginViewModel
import com.melnevex.garvato.utils.ResultFailed

class LoginErrorHandler(private val viewModel: LoginViewModel, private val variant: Int) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        when (variant) {
            // postValue hands the value to the main thread, so this can be called from any thread.
            0 -> viewModel._loginResult.postValue(ResultFailed(throwable))
            else -> viewModel._loginResult.postValue(ResultFailed(throwable))
        }
    }
}
