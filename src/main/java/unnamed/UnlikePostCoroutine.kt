/*
 * Asks the timeline repository to remove the like reaction from a post, and only a failure has a
 * visible effect, shown through the error bar.
 */
package unnamed

import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.models.request.RectPostActionEnum
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun ReadPostActivity.unlikePost(postModel: FeedModel) {
        // A successful removal takes no action here.
        when (val result = timelineRepository.deleteReactPost(postModel.id, RectPostActionEnum.LIKE.value)) {
            is ResultSuccess -> {
            }
            is ResultFailed -> setErrorBar(result.failed)

            // Ignore following cases
            is ResultLoading -> {
            }
        }
    }
