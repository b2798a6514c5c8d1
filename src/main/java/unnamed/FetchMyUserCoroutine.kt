/*
 * Fetches the current user by calling getMe on the use case's user repository.
 */
package unnamed

import com.melnevex.garvato.flow.common.domain.FetchMyUserDataUseCaseImpl

object FetchMyUserCoroutine {

    @JvmStatic
    suspend fun fetchMyUser(viewmodel: FetchMyUserDataUseCaseImpl) =
        viewmodel.userRepository.getMe()
}
