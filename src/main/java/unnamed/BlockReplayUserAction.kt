package unnamed

import com.melnevex.garvato.flow.block.BlockUserHelper
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import kotlinx.coroutines.CoroutineScope

/**
 * Blocks the owner of a replay (LivePlaybackActivity's options sheet) through the shared block
 * flow (guest check, confirmation, request, result dialog). A replay without an owner does
 * nothing.
 */
class BlockReplayUserAction(
    private val activity: LivePlaybackActivity,
    private val replayModel: LiveReplayModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = replayModel.user ?: return
        BlockUserHelper(activity.blockUserViewModel).blockUser(activity, user.userId, user.nickname.orEmpty())
    }
}
