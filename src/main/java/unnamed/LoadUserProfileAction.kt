package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.utils.ResultLoading

// Posts a loading state, then the outcome of the request.
suspend fun LoadUserProfileAction(userId: Int, viewModel: UserProfileViewModel) {
    // Loading is posted before the request starts, so observers see it while the call runs.
    viewModel._followUserResponse.postValue(ResultLoading)
    val result = handleException {
        viewModel.followUserUseCase.execute(userId)
    }
    // The value returned by handleException replaces the loading state.
    viewModel._followUserResponse.postValue(result)
}
