/*
 * Builds a coroutine body that blocks the user of a timeline feed item, and if the block succeeds
 * while a profile page is shown, leaves that page with a back press.
 */
package unnamed

import com.melnevex.garvato.flow.block.BlockUserHelper
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import kotlinx.coroutines.CoroutineScope

internal fun blockUserCoroutine(
    fragment: TimelineListFragment,
    model: FeedModel
): suspend CoroutineScope.() -> Unit = block@{
    val activity = fragment.requireActivity()
    // Items without a user do nothing. A missing nickname becomes an empty string and a missing id
    // becomes 0 before the helper is called.
    val user = model.user ?: return@block
    val nickname = user.nickname ?: ""
    val helper = BlockUserHelper(fragment.blockUserViewModel)
    val blockUserId = user.userId ?: 0
    val blocked = helper.blockUser(activity, blockUserId, nickname)
    if (!blocked) {
        return@block
    }
    if (fragment.timelineViewModel.isInProfilePage()) {
        activity.onBackPressed()
    }
}
