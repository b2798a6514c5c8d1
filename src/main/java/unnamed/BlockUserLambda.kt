/*
 * Blocks a comment author through BlockUserHelper. On success, it returns to the feed if the
 * author is the feed item's user; otherwise it records the author's id and refreshes the comments.
 */
package unnamed

import com.melnevex.garvato.flow.block.BlockUserHelper
import com.melnevex.garvato.flow.home.model.FeedUserModel
import com.melnevex.garvato.flow.home.timeline.CommentFragment

internal suspend fun blockUserLambda(fragment: CommentFragment, feedUser: FeedUserModel) {
    val helper = BlockUserHelper(fragment.blockUserViewModel)
    // A null id is passed as 0, and a null nickname as an empty string.
    val blocked = helper.blockUser(fragment.requireActivity(), feedUser.userId ?: 0,
        feedUser.nickname ?: "")
    if (!blocked) return

    val currentUser = fragment.postCommentViewModel.feedModel.user
    if (currentUser?.userId == feedUser.userId) {
        fragment.returnToFeed()
    } else {
        fragment.postCommentViewModel.addBlockedUserId(feedUser.userId!!)
        fragment.postCommentViewModel.refreshCommentList()
    }
}
