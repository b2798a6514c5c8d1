/*
 * Posts ResultLoading to the unfollow-user response, then posts the outcome of running
 * UnfollowUserSuspendLambda for userId through handleException.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.utils.ResultLoading

internal suspend fun loadUserProfileLambda(userId: Int, viewModel: UserProfileViewModel) {
    viewModel._unFollowUserResponse.postValue(ResultLoading)
    viewModel._unFollowUserResponse.postValue(handleException(UnfollowUserSuspendLambda(userId, viewModel, null)))
}
