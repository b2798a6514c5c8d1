/*
 * Loads one page of videos through the view model's fetchMyVideosUseCase, taking the page index
 * and page size from the view model's current fields.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileVideoTabViewModel
import com.melnevex.garvato.models.request.UserServiceRequest

class FetchMyVideosCoroutine(
    private val viewModel: ProfileVideoTabViewModel
) {

    suspend fun run() = 
        viewModel.fetchMyVideosUseCase.execute(
            UserServiceRequest(page = viewModel.currentPage, length = viewModel.loadLength)
        )
}
