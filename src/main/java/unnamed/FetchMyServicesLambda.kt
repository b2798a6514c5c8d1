/*
 * Requests one page of the user's services using the view model's currentPage and loadLength, and
 * returns the use case's raw result.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileServiceTabViewModel
import com.melnevex.garvato.models.request.UserServiceRequest

suspend fun fetchMyServicesLambda(viewModel: ProfileServiceTabViewModel): Any? {
    return viewModel
        .fetchMyServicesUseCase
        .execute(
            UserServiceRequest(
                page = viewModel.currentPage,
                length = viewModel.loadLength
            )
        )
}
