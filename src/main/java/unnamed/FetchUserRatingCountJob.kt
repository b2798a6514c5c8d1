/*
 * Fetches the rating count for userId by delegating directly to the use case's
 * userProfileRepository.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.domain.FetchUserRatingCountUseCaseImpl

suspend fun FetchUserRatingCountUseCaseImpl.fetchUserRatingCountJob(userId: Int) = userProfileRepository.fetchUserRatingCount(userId)
