/*
 * Suspends on the use case's user repository to load the profile for the given user id.
 */
package unnamed

import com.melnevex.garvato.flow.common.domain.FetchUserDataUseCaseImpl

suspend fun FetchUserProfileLambda(useCase: FetchUserDataUseCaseImpl, userId: Int): Any {
    return useCase.userRepository.getUserProfile(userId)
}
