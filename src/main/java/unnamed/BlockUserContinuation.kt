package unnamed

import com.melnevex.garvato.flow.block.BlockUserHelper

class BlockUserContinuation(
    private val outerHelper: BlockUserHelper
) {
    suspend fun invokeSuspend(result: Any?): Any? {
        // Resumes by calling blockUser with fixed null, zero and false arguments.
        return outerHelper.blockUser(null, 0, null, false, false, null)
    }
}
