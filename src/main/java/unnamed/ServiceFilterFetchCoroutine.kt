/*
 * Loads the service list for one filter request and publishes progress on the view model's service
 * list. It sets Loading, then Success with the use case result, or Error built from anything
 * thrown.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.extension.error
import com.melnevex.garvato.flow.fortune.servicefilter.data.model.request.ServiceFilterRequest
import com.melnevex.garvato.flow.fortune.servicefilter.view.viewmodel.ServiceFilterViewModel
import kotlinx.coroutines.CoroutineScope

class ServiceFilterFetchCoroutine(
    private val viewModel: ServiceFilterViewModel,
    private val filterModel: ServiceFilterRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            // Loading is set before the call, so observers see progress while execute suspends.
            viewModel.getServiceList().value = ResultResponse.Loading()
            val data= viewModel.getServiceFilterListUseCase.execute(filterModel)
            viewModel.getServiceList().value=ResultResponse.Success(data)
        } catch (e: Throwable) {
            viewModel.getServiceList().value=ResultResponse.Error(e.error())
        }
    }
}
