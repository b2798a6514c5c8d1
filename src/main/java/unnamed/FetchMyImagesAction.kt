/*
 * Builds a paged request from currentPage and loadLength and returns whatever fetchMyImagesUseCase
 * yields.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileImageTabViewModel
import com.melnevex.garvato.models.request.UserServiceRequest

private suspend fun ProfileImageTabViewModel.fetchMyImagesAction(): Any? {
    val request = UserServiceRequest(
        page = currentPage,
        length = loadLength
    )
    return fetchMyImagesUseCase.execute(request)
}
