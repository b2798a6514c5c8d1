/*
 * Fetches user reviews by handing the stored request straight to the use case's
 * userProfileRepository and returning that result.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.domain.FetchUserReviewsUseCaseImpl
import com.melnevex.garvato.models.request.UserServiceRequest

class FetchUserReviewsCoroutine(
    val data: FetchUserReviewsUseCaseImpl,
    val request: UserServiceRequest
) {

    suspend fun test() = data.userProfileRepository.fetchUserReviews(request)

}
