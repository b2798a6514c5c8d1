/*
 * Suspend block that blocks the author of the post currently open in the read-post screen and,
 * only when blocking succeeds, returns the reader to the feed.
 */
package unnamed

import com.melnevex.garvato.flow.block.BlockUserHelper
import com.melnevex.garvato.flow.home.readpost.activity.BaseReadPostActivity
import kotlinx.coroutines.CoroutineScope

class BlockReadPostAuthorLambda(@JvmField val activity: BaseReadPostActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no current post there is nothing to block, so the block ends with no side effects.
        val currentPost = activity.viewModel.currentFeedModel ?: return
        val nickname = currentPost.user?.nickname.orEmpty()
        // A post without a user still reaches blockUser, with id 0 and an empty nickname.
        val userId = currentPost.user?.userId ?: 0
        val handler = BlockUserHelper(activity.blockUserViewModel)
        val success = handler.blockUser(activity, userId, nickname)

        if (success) activity.returnToFeed(true)
    }
}
