/*
 * Loads one page of the user's services, posting Loading and then the wrapped result to the view
 * model's LiveData.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileServiceTabViewModel
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun ProfileServiceTabViewModel.loadServiceTab() {
    _servicesResponse.postValue(ResultLoading)
    val result = handleException {
        fetchMyServicesUseCase.execute(
            UserServiceRequest(
                length = loadLength, page = currentPage
            )
        )
    }
    _servicesResponse.postValue(result)

    // The page advances only after a non-empty success, so a failure or an empty page makes the
    // next call request the same page again.
    if (result is ResultSuccess) {
        if (result.item?.isNotEmpty() == true)
            currentPage++
    }
}
