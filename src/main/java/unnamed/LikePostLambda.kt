/*
 * Likes a post through the view model's use case and passes a failure to the view model's error
 * handler with the post id. The like event is then logged whether or not the like succeeded.
 */
package unnamed

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel
import com.melnevex.garvato.utils.ResultFailed

internal class LikePostLambda(
    private val viewModel: TimelineListViewModel,
    private val postId: String
) {
    suspend fun invoke() {
        val result = viewModel.likePostUseCase.execute(postId)
        if (result is ResultFailed) {
            viewModel.handlerErrorReactPost(result.failed, postId)
        }
        Trackers.gaTracker?.trackFeedPostLikeEvent(postId)
    }
}
