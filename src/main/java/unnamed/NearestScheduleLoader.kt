/*
 * Loads the nearest scheduled live for a user profile and reports loading, then the result,
 * through LiveData.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class NearestScheduleLoader(private val viewModel: UserProfileViewModel) {

    suspend fun load() {
        viewModel.liveScheduleResponse.postValue(ResultLoading)
        // If execute throws, the loading state stays posted and the exception propagates.
        viewModel.liveScheduleResponse.postValue(ResultSuccess(viewModel.checkNearestScheduleLiveUseCase.execute()))
    }
}
