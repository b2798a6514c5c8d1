/*
 * Loads one page of the user's reviews, starting at ratingOffset and limited to RATING_LIMIT, and
 * reports progress through _ratingResponse: loading first, then the outcome. postValue may be
 * called from any thread.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.model.ProfileReviewResponse
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileReviewTabViewModel
import com.melnevex.garvato.services.model.MetaModel
import com.melnevex.garvato.services.model.PaginationUserBlogModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading

suspend fun ProfileReviewTabViewModel.loadProfileReviews() {
        _ratingResponse.postValue(ResultLoading)
        val result = handleException {
            val response = userContext.getPostReviewList(
                ratingOffset,
                ProfileReviewTabViewModel.RATING_LIMIT
            ).await()
            // A null or empty data list is replaced by an empty response whose pagination has
            // offset and limit 0 and a null status.
            if (response.data.isNullOrEmpty()) {
                Result.Success(
                    ProfileReviewResponse(emptyList(), object : PaginationUserBlogModel {
                        override val offset = 0
                        override val limit = 0
                        override val status: MetaModel? = null
                    })
                )
            } else {
                Result.Success(response)
            }
        }
        _ratingResponse.postValue(result)
    }
