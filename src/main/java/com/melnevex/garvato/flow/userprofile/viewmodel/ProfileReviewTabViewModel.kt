/*
 * Loads the rating summary and pages of reviews, 20 at a time, for the user stored in userId,
 * which must be set before fetching. fetchReviews only sends a signal to reviewQueue. A single
 * consumer started in init reads those signals in order, so page requests run one after another
 * and currentPage is never updated by two loads at once. fetchRating does not use the queue.
 */
package com.melnevex.garvato.flow.userprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.userprofile.domain.FetchUserRatingCountUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserReviewsUseCase
import com.melnevex.garvato.flow.userprofile.model.UserReviewsCountModel
import com.melnevex.garvato.flow.userprofile.model.UserReviewsModel
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.getItemOrNull
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ProfileReviewTabViewModel(
    private val fetchUserRatingCountUseCase: FetchUserRatingCountUseCase,
    val fetchUserReviewsUseCase: FetchUserReviewsUseCase
) : ScopedViewModel() {
    var userId = 0
    var currentPage = 0
        set
    /**
     * A buffer of five waiting signals; when it is full, trySend drops further ones.
     */
    val reviewQueue: Channel<Unit> = Channel(5)
    val pageSize = 20

    internal val _ratingResponse = SingleLiveEvent<Result<UserReviewsCountModel>>()
    val ratingResponse: LiveData<Result<UserReviewsCountModel>>
        get() = _ratingResponse
    val _reviewResponse = SingleLiveEvent<Result<List<UserReviewsModel>>>()
    val reviewResponse: LiveData<Result<List<UserReviewsModel>>>
        get() = _reviewResponse

    init {
        // The consumer keeps waiting for signals until its coroutine is cancelled or the channel
        // is closed.
        viewModelScope.dispatch {
            consumeFetchReviewsQueue()
        }
    }

    // Handles queued review requests one after another on the main dispatcher
    suspend fun consumeFetchReviewsQueue() {
        withContext(Dispatchers.Main) {
            for (signal in this@ProfileReviewTabViewModel.reviewQueue) {
                _reviewResponse.postValue(ResultLoading)
                // If the scope is no longer active, the whole consumer returns and stops reading
                // the queue.
                val userReviews: List<UserReviewsModel>? = if (!isActive) return@withContext else fetchUserReviewsUseCase.execute(UserServiceRequest(userId, page = currentPage, length = pageSize)).getItemOrNull()
                if (userReviews == null) {
                    // A null item from a failed fetch posts a failure, and the loop moves on to
                    // the next signal. currentPage is unchanged, so the next signal requests the
                    // same page.
                    _reviewResponse.postValue(ResultFailed(Exception()))
                    continue
                }
                // For example, 20 reviews move currentPage from 0 to 1, while 12 reviews leave it
                // at 0.
                if (userReviews.size < pageSize) {
                    _reviewResponse.postValue(ResultSuccess(userReviews))
                } else {
                    currentPage += 1
                    _reviewResponse.postValue(ResultSuccess(userReviews))
                }
            }
        }
    }

    fun fetchRating() {
        viewModelScope.dispatch {
            val userRating: UserReviewsCountModel? = if (!this@dispatch.isActive) return@dispatch else fetchUserRatingCountUseCase.execute(userId).getItemOrNull()
            // A null rating, from a failed or empty result, is posted as a ResultFailed with a
            // plain Exception.
            _ratingResponse.postValue(if (userRating != null) ResultSuccess(userRating) else ResultFailed(Exception()))
        }
    }

    fun fetchReviews() {
        viewModelScope.dispatch {
            // trySend does not suspend and its result is ignored, so a call made while five
            // signals are waiting is lost.
            this@ProfileReviewTabViewModel.reviewQueue.trySend(Unit)
        }
    }

    fun resetCurrentPage() {
        currentPage = 0
    }
}
