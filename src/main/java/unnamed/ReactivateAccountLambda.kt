/*
 * Runs the login view model's reactivate-account use case in a coroutine and returns its result
 * unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.login.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope

class ReactivateAccountLambda(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.reactivateAccountUseCase.execute()
    }
}
