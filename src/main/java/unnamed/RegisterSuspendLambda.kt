/*
 * Runs the register use case with the request inside handleException and returns whatever that
 * wrapper produces.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.login.register.viewmodel.RegisterViewModel
import com.melnevex.garvato.models.request.RegisterRequest

suspend fun RegisterSuspendLambda(viewModel: RegisterViewModel, request: RegisterRequest) = handleException {
    viewModel.registerUseCase.execute(request)
}
