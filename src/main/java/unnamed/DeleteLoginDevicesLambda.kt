/*
 * Posts a loading marker to the view model's delete-devices result, then runs the delete use case
 * with the stored request and posts whatever it returns as the next value.
 */
package unnamed

import com.melnevex.garvato.flow.login.viewmodel.DevicesViewModel
import com.melnevex.garvato.models.request.DeleteLoginDevicesRequest
import com.melnevex.garvato.utils.ResultLoading
import kotlinx.coroutines.CoroutineScope

class DeleteLoginDevicesLambda(private val viewModel: DevicesViewModel, private val request: DeleteLoginDevicesRequest) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    viewModel._deleteLoginDevicesResult.postValue(ResultLoading)
    viewModel._deleteLoginDevicesResult.postValue(viewModel.deleteLoginDevicesUseCase.execute(request))
}
}
