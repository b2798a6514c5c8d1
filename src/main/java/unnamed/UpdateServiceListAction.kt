/*
 * Refreshes a tab's service list by posting ResultLoading, then the handleException result of
 * FetchUserServicesCoroutine, and advancing currentPage only for a non-empty ResultSuccess.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileServiceTabViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

private suspend fun ProfileServiceTabViewModel.updateServiceListAction(tabType: Int) {
    _servicesResponse.postValue(ResultLoading)

    val currentUserServices = handleException(
        FetchUserServicesCoroutine(this, tabType, null)
    )
    _servicesResponse.postValue(currentUserServices)
    // A null or empty item list leaves currentPage unchanged for the next call.
    if (currentUserServices is ResultSuccess && currentUserServices.item?.isNotEmpty() == true) {
        currentPage += 1
    }
}
