package unnamed

import com.melnevex.garvato.flow.inventory.domain.UnusedProfileFrameUseCaseImpl

class UnusedProfileFrameContinuation(
    private val frameUseCase: UnusedProfileFrameUseCaseImpl,
) : suspend () -> Any? {
    // Re-enters execute so it can resume its suspended call
    override suspend fun invoke(): Any? {
        // Fixed arguments 0 and null are passed on every call.
        return frameUseCase.execute(0, null)
    }
}
