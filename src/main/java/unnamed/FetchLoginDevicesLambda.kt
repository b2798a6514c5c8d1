/*
 * Loads the login devices for a DevicesViewModel by posting a loading marker to its result
 * LiveData, then running the use case with the request and posting the outcome.
 */
package unnamed

import com.melnevex.garvato.flow.login.viewmodel.DevicesViewModel
import com.melnevex.garvato.models.request.LoginDevicesRequest
import com.melnevex.garvato.utils.ResultLoading

class FetchLoginDevicesLambda(private val viewModel: DevicesViewModel, private val request: LoginDevicesRequest) {


    /**
     * Both updates use postValue, so this may run off the main thread.
     */
    suspend operator fun invoke() {
        viewModel._loginDevicesResult.postValue(ResultLoading)
        viewModel._loginDevicesResult.postValue(viewModel.fetchLoginDevicesUseCase.execute(request))
    }
}
