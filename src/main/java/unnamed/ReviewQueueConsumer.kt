/*
 * Drains the view model's review queue channel and calls consumeFetchReviewsQueue once per
 * received item, ignoring the item's value. It returns when the channel closes.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileReviewTabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class ReviewQueueConsumer(private val viewModel:ProfileReviewTabViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.reviewQueue.consumeEach {
            viewModel.consumeFetchReviewsQueue()
        }
    }
}
