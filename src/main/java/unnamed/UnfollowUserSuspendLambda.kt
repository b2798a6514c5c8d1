/*
 * Suspend function object that runs the view model's unfollow use case for userId and returns its
 * result.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel

class UnfollowUserSuspendLambda(
  val userId: Int,
  val viewModel: UserProfileViewModel
) : suspend () -> Any? {

  override suspend fun invoke(): Any? {
    return viewModel.unFollowUserUseCase.execute(userId)
  }
}
