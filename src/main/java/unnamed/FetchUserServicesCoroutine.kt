/*
 * Requests one page of a user's services through the view model's use case, using its current page
 * and load length.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileServiceTabViewModel
import com.melnevex.garvato.models.request.UserServiceRequest

suspend fun fetchUserServices(viewModel: ProfileServiceTabViewModel, userId: Int): Any? {
    return viewModel.fetchUserServicesUseCase.execute(
        UserServiceRequest(userId, page = viewModel.currentPage, length = viewModel.loadLength)
    )
}
