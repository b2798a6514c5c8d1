/*
 * Sends a LIKE reaction for postModel.id through the suspending timelineRepository.reactPost and
 * acts only on ResultFailed, handing its failure to setErrorBar; success and loading leave the
 * screen unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.models.request.RectPostActionEnum
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Likes the post; like unlikePost, only a failure is reported, through setErrorBar.
 */
suspend fun ReadPostActivity.likePost(postModel: FeedModel) {
        when (val result = timelineRepository.reactPost(postModel.id, RectPostActionEnum.LIKE.value)) {
            is ResultSuccess -> {
            }
            is ResultFailed -> setErrorBar(result.failed)
            is ResultLoading -> {
            }
        }
    }
