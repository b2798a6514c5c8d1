/*
 * Requests one page of a user's images through the view model's use case, paged by its current
 * page and load length.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileImageTabViewModel
import com.melnevex.garvato.models.request.UserServiceRequest

private suspend fun fetchUserImages(model: ProfileImageTabViewModel, userId: Int) =
    model.fetchUserImagesUseCase.execute(
        UserServiceRequest(
            userId = userId,
            page = model.currentPage, length = model.loadLength
        )
    )
