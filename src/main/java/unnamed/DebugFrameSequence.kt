package unnamed

import kotlin.sequences.SequenceScope
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame

/**
 * Yields the stack frames that start at the caller of [frame].
 */
class DebugFrameSequence(
    private val debugInfo: DebugCoroutineInfoImpl,
    private val frame: StackTraceFrame
) {

    suspend fun SequenceScope<StackTraceElement>.yieldFrames() {
        // Passes frame.callerFrame, so yielding begins one level above [frame].
        debugInfo.yieldFrames(this, frame.callerFrame)
    }
}
