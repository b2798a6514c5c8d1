/*
 * Loads one page of the user's services and posts the outcome to _changeOrderResponse: first a
 * loading marker, then either a success holding three lists or whatever handleException yields on
 * failure. Because postValue is used, an observer may see only the final value.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileServiceTabViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun ProfileServiceLoadCoroutine(viewModel: ProfileServiceTabViewModel, page: Int, pageSize: Int) {
    viewModel._changeOrderResponse.postValue(ResultLoading)
    viewModel._changeOrderResponse.postValue(
        handleException {
            // The published services are used as returned, while the other two calls are awaited
            // one after the other.
            val pinSuggestionServices =
                viewModel.userContext.getPublishServices(page, pageSize)
            val allServices =
                viewModel.userContext.getServices(page, pageSize).await()
            val tipService =
                viewModel.userContext.getTipService(page, pageSize).await()
            // Services without a pinService go to subServices and those with one go to
            // otherServices, so each fetched service lands in exactly one of the two lists.
            val subServices = allServices.filter {
                it.pinService == null
            }.toMutableList()
            // A non-null tip service is placed first in subServices.
            tipService?.let {
                subServices.add(0,it)
            }
            ResultSuccess(
                ProfileServiceData(
                    pinServices = pinSuggestionServices,
                    subServices = subServices,
                    otherServices = allServices.filter {
                        it.pinService != null
                    }
                )
            )
        })
}
