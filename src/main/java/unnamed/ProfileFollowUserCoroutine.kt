/*
 * Runs the view model's follow use case for userId and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel

internal suspend fun ProfileFollowUserCoroutine(viewModel: UserProfileViewModel, userId: Int): Any? {
    return viewModel.followUserUseCase.execute(userId)
}
