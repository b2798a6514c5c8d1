/*
 * Blocks a user for the post comment view model, publishing loading and then the final result to
 * blockUserResultEvent. On success the id is added to blockedUserIds, and on failure the error is
 * logged.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.viewmodel.PostCommentViewModel
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

internal suspend fun PostCommentViewModel.blockUser(userId: Int) {
    // True only when the user being blocked is the post's author.
    val canBeBlocked = feedModel.user?.userId == userId
    isBlockingPostOwner = canBeBlocked
    blockUserResultEvent.value = ResultLoading
    val result = blockUserUseCase.execute(userId)
    when (result) {
        is ResultSuccess -> {
            blockedUserIds.add(userId)
        }
        is ResultFailed -> {
            AdLog.e("PostCommentVM", "Cannot block user.", result.failed)
        }
        else -> {}
    }
    blockUserResultEvent.value = result
}
