/*
 * Loads one page of a user's profile videos by running the view model's use case with this page
 * and the view model's user id and page size.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileVideoTabViewModel
import com.melnevex.garvato.models.request.UserServiceRequest

class ProfileVideosFetcher(
    private val viewModel: ProfileVideoTabViewModel,
    private val page: Int
) {
    suspend fun fetch() = viewModel.fetchUserVideosUseCase.execute(
        UserServiceRequest(
            page,
            userId = viewModel.userId,
            pageSize = viewModel.pageSize
        )
    )
}
