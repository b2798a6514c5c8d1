package unnamed

import kotlinx.coroutines.flow.SharedFlowImpl

class SharedFlowCollectContinuation(
    private val owner: SharedFlowImpl<*>,
) : suspend () -> Any? {
    // Re-enters the shared flow's collect so it can resume its suspended call
    override suspend fun invoke(): Any? {
        // Passes the owner and null as the arguments to c.
        return SharedFlowImpl.c(owner, null)
    }
}
