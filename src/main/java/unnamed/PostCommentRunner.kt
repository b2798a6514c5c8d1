/*
 * Posts a comment on the view model's current feed item and applies the result to the view model.
 * On success the comment count is raised and the list refreshed; on failure the error goes to
 * PostCommentErrorPoster.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.viewmodel.PostCommentViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

internal class PostCommentRunner(
    private val viewModel: PostCommentViewModel,
    private val commentText: String
) {
    suspend fun run() {
        val result = viewModel.postCommentUseCase.execute(viewModel.feedModel.id, commentText)
        val postCommentErrorPoster = PostCommentErrorPoster(viewModel, 2)
        when (result) {
            is ResultSuccess -> {
                // The count goes up only when the success carries an item, but the list is
                // refreshed on every success.
                if (result.item != null) {
                    viewModel.apply {
                        feedModel.info.commentCount += 1
                        // The mutated feedModel is reassigned so that observers of feedModelEvent
                        // see the new count.
                        feedModelEvent.value = feedModel
                    }
                }
                viewModel.refreshCommentList()
            }
            is ResultFailed -> {
                postCommentErrorPoster(result.failed)
            }
            else -> {
            }
        }
    }
}
