package unnamed

import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Posts the comment typed under the post; on success the field is cleared and the comment joins the
 * list, a failure is reported through setErrorBar. Nothing is sent before the post is bound.
 */
class SubmitCommentCoroutine(private val activity: ReadPostActivity, private val content: String) {
    suspend fun invoke() {
        val postId = activity.feedModel?.id ?: return
        when (val result = activity.timelineRepository.postComment(postId, content)) {
            is ResultSuccess -> {
                activity.binding.edtComment.setText("")
                result.item?.let { activity.commentAdapter?.addComment(it) }
            }
            is ResultFailed -> activity.setErrorBar(result.failed)
            is ResultLoading -> {
            }
        }
    }
}
