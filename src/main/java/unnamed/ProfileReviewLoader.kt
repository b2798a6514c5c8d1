/*
 * Loads one page of reviews. It publishes loading, then the result handleException returns, and
 * moves to the next page only after a success with a non-empty list.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileReviewTabViewModel
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun ProfileReviewTabViewModel.loadReviews() {
  _reviewResponse.value = ResultLoading
  @Suppress("UNCHECKED_CAST")
  with(
    handleException { fetchUserReviewsUseCase.execute(UserServiceRequest(userId, page = currentPage, length = pageSize)) }
  ) {
    _reviewResponse.value = this
    if (this is ResultSuccess<*>) {
      // Page 2 returning 10 reviews makes the next call ask for page 3, while an empty page
      // repeats page 2.
      if (!(item as Collection<*>?).isNullOrEmpty()) currentPage++
    }
  }
}
