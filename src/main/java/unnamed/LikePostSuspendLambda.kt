/*
 * When run, passes the view model's feed model id to its like-post use case; the scope argument is
 * not used.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.viewmodel.PostCommentViewModel
import kotlinx.coroutines.CoroutineScope

internal class LikePostSuspendLambda(
  private val model: PostCommentViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.likePostUseCase.execute(model.feedModel.id)
  }
}
