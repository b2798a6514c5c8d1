/*
 * Fetches the post by the view model's current id. On success with a non-null item, it copies info
 * and isLike into the existing feedModel and republishes it; failure and loading leave state
 * unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.viewmodel.PostCommentViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

// Reloads the post and copies its info and like state into the view model's feed model.
internal suspend fun refreshPostComment(viewModel: PostCommentViewModel) {
    val event = viewModel.getPostByIdUseCase.execute(viewModel.feedModel.id)
    when (event) {
        is ResultSuccess<*> -> {
            val result = event.item as FeedModel?
            if (result != null) {
                viewModel.feedModel.info = result.info
                viewModel.feedModel.isLike = result.isLike
                // Reassigns the same instance so observers of feedModelEvent see the update.
                viewModel.feedModelEvent.value = viewModel.feedModel
            }
        }
        is ResultFailed -> {

        }
        is ResultLoading -> {

        }
    }
}
