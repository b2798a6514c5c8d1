/*
 * Publishes Loading, then the use case result wrapped in Success, or on any Throwable the mapped
 * Error, to serviceAndCategoryLiveData.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.extension.error
import com.melnevex.garvato.flow.fortune.servicefilter.data.model.request.ServiceFilterRequest
import com.melnevex.garvato.flow.fortune.servicefilter.view.viewmodel.ServiceFilterViewModel

suspend fun ServiceFilterViewModel.loadServiceAndCategory(request: ServiceFilterRequest) {
    try {
        serviceAndCategoryLiveData.value = ResultResponse.Loading()
        serviceAndCategoryLiveData.value = ResultResponse.Success(
            getServiceAndCategoryUseCase.execute(request)
        )
    } catch (error: Throwable) {
        // Catching Throwable also catches CancellationException, so a cancelled load ends in the
        // Error state instead of stopping silently.
        serviceAndCategoryLiveData.value = ResultResponse.Error(error.error())
    }
}
