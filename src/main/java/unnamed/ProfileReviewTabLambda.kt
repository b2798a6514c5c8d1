/*
 * One callback class whose caseIndex picks the action. Indexes 0 and 1 handle Result values, 2
 * refreshes the fragment, and any other index scrolls the review list to the top when the argument
 * is TabMenuProfileType.REVIEW. Results that are not ResultSuccess are ignored.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.fragment.ProfileReviewTabFragment
import com.melnevex.garvato.flow.userprofile.model.UserReviewsCountModel
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess

private class ProfileReviewTabLambda(
    private val caseIndex: Int,
    private val fragment: ProfileReviewTabFragment
) : Function1<Any?, Unit> {
    private fun handleResult(it: Result<*>) {
        when (caseIndex) {
            0 -> when (it) {
                is ResultSuccess<*> -> {
                    // A null count model leaves adapter.commentCount unchanged.
                    val reviewsCountModel = it.item as UserReviewsCountModel?
                    if (reviewsCountModel != null) {
                        fragment.adapter.commentCount = reviewsCountModel.commentCount
                    }
                }
                else -> {}
            }
            1 -> when (it) {
                is ResultSuccess<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val reviews = it.item as List<Nothing>?
                    if (reviews == null) {
                        fragment.adapter.hideLoadingProgress()
                    } else {
                        fragment.adapter.addReviewList(reviews)
                        // The spinner is stopped only after the new reviews have been added.
                        fragment.binding.swipeRefreshLayout.isRefreshing = false
                        fragment.adapter.hideLoadingProgress()
                    }
                }
                else -> {}
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // The cast throws if p1 is null or is not a Result.
            0 -> handleResult(p1 as Result<*>)
            1 -> handleResult(p1 as Result<*>)
            2 -> fragment.refreshData()
            else -> if (p1 == TabMenuProfileType.REVIEW) {
                fragment.binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
