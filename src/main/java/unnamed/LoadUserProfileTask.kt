/*
 * Loads a user's follow status into the view model's live data, posting the loading marker first
 * and then the use case's outcome as wrapped by handleException.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.utils.ResultLoading

import kotlinx.coroutines.CoroutineScope

class LoadUserProfileTask(
    private val userId: Int,
    private val viewModel: UserProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._userFollowStatusResponse
            .postValue(ResultLoading)
        val result = handleException { viewModel.fetchUserFollowStatusUseCase.execute(userId) }
        viewModel._userFollowStatusResponse.postValue(result)
    }
}
