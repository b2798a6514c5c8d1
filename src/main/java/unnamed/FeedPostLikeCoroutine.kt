/*
 * Likes the current feed post through the view model's use case and stores the returned feed model
 * on success. It then logs the like event to the tracker whatever the outcome.
 */
package unnamed

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel
import com.melnevex.garvato.utils.ResultSuccess

@Suppress("UNCHECKED_CAST")
suspend fun ReadPostViewModel.feedPostLike() {
    val feedPostId = "${currentFeedModel?.id}"
    when (val result = likePostUseCase.execute(feedPostId)) {
        is ResultSuccess -> {
            currentFeedModel = result.item as FeedModel
        }
        else -> {}
    }
    Trackers.gaTracker?.trackFeedPostLikeEvent(feedPostId)
}
