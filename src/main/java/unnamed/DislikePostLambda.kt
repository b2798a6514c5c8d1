/*
 * Builds a coroutine block that calls execute on the view model's dpuc with the request's postId,
 * which is read when the block runs.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.viewmodel.PostCommentViewModel
import kotlinx.coroutines.CoroutineScope

internal fun dislikePostLambda(receive: PostCommentViewModel): suspend CoroutineScope.() -> Unit {
    return {
        receive.dpuc.execute(receive.request.postId)
    }
}
