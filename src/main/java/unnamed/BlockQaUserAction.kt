package unnamed

import com.melnevex.garvato.flow.block.BlockUserHelper
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity

// Blocks the service's user and closes the screen once that succeeded.
suspend fun BlockQaUserAction(activity: QaServiceDetailActivity) {
    // Returns without blocking when either the services model or its user is missing.
    val model = activity.viewModel.servicesModel ?: return
    val user = model.user ?: return
    // A null nickname becomes empty, and the screen stays open when blocking fails.
    BlockUserHelper(activity.blockUserViewModel).blockUser(activity, user.userId, user.nickname.orEmpty())
            .also { if (it) activity.finish() }
}
