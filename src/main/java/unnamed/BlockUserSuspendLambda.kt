/*
 * Suspends while BlockUserHelper blocks the given user, passing an empty nickname when none is
 * set, then reports success or cancellation to the activity.
 */
package unnamed

import com.melnevex.garvato.flow.block.BlockUserHelper
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.services.model.ShortUserModel

suspend fun blockUserAndResume(activity: BaseLiveActivity, user: ShortUserModel) {
    val isSuccess = BlockUserHelper(activity.blockUserViewModel).blockUser(
        activity,
        user.userId,
        user.nickname ?: ""
    )
    // This runs before the branch, so the show resumes on both outcomes.
    activity.liveSuggestViewerHelper?.resumeShow()
    if (isSuccess) {
        activity.onUserBlocked(user)
    } else {
        activity.onBlockUserCancelled()
    }
}
