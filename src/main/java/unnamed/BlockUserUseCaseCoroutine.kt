/*
 * Blocks a user by id by delegating straight to the user repository.
 */
package unnamed

import com.melnevex.garvato.flow.common.domain.BlockUserUseCaseImpl

internal suspend fun BlockUserUseCaseImpl.blockUser(userId: Int) = userRepository.blockUser(userId)
