/*
 * Fetches reviews for the view model's user, asking for page currentPage with pageSize items, and
 * returns the use case's result.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileReviewTabViewModel
import com.melnevex.garvato.models.request.UserServiceRequest

internal suspend fun ProfileReviewTabViewModel.loadUserReviewsLambda() =
    fetchUserReviewsUseCase.execute(UserServiceRequest(userId, page = currentPage, length = pageSize))
