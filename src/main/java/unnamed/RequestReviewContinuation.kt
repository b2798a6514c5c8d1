/*
 * Suspends on the Play review manager's requestReview extension and returns its result.
 */
package unnamed

import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager

internal object RequestReviewContinuation {
	suspend fun invoke(reviewManager: ReviewManager) = reviewManager.requestReview()
}
