package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel

/**
 * Blocks the user with [userId] and returns the use case's result.
 */
internal class UserProfileBlockUserLambda(private val userId: Int, private val viewModel: UserProfileViewModel) {
  /**
   * Returns the use case result unchanged as Any, so callers must cast it.
   */
  public final suspend operator fun invoke(): Any {
    return viewModel.blockUserUseCase.execute(userId);
  }
}
