/*
 * Blocks the owner of the activity's service through a block-user helper and closes the activity
 * once the block succeeds. It returns early, doing nothing, when the service or its user is
 * missing.
 */
package unnamed

import com.melnevex.garvato.flow.block.BlockUserHelper
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

internal suspend fun QaServiceActivityBlockUserCoroutine(activity: QaServiceDetailActivity) {
    val service = activity.service ?: return
    val user = service.user ?: return
    val viewModel: BlockUserViewModel by activity.viewModel()
    val helper = BlockUserHelper(
        viewModel = viewModel
    )
    val userId = user.userId
    // A null nickname is passed on as an empty title.
    val nickname = user.nickname ?: ""
    val isBlocked = helper.blockUser(
        activity = activity,
        userId = userId,
        userTitle = nickname
    )
    if (isBlocked) {
        activity.finish()
    }
}
