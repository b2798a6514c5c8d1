/*
 * Coroutine body that removes the current user's LIKE reaction from a post through the activity's
 * timeline repository. Only a failed result is handled, by passing its error to
 * ReadPostErrorHandler with code 2.
 */
package unnamed

import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.models.request.RectPostActionEnum
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineScope

internal class UnlikePostSuspend(private val readActivity: ReadPostActivity, private val feedModel: FeedModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = readActivity.timelineRepository.deleteReactPost(feedModel.id, RectPostActionEnum.LIKE.value)
        val onFailed = ReadPostErrorHandler(readActivity, 2)
        // Success and loading are no-ops here, so any like count or icon must already have been
        // changed by the caller.
        when (result) {
            is ResultSuccess<*> -> Unit
            is ResultFailed -> onFailed.invoke(result.failed)
            is ResultLoading -> Unit
        }
    }
}
