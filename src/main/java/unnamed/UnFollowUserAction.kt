/*
 * Unfollows one user by passing the stored friend id to the use case's user repository.
 */
package unnamed

import com.melnevex.garvato.flow.common.domain.UnFollowUserUseCaseImpl

class UnFollowUserAction(
    private val friendProfileUseCase: UnFollowUserUseCaseImpl,
    private val friendId: Int,
) {
    suspend operator fun invoke() = friendProfileUseCase.userRepository.unFollowUser(friendId)
}
