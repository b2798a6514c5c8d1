// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the suspending [Recomposer.e] call.
 *
 * It keeps the call's locals and its result between resumptions; `invokeSuspend`
 * stores the result and calls [Recomposer.e] again with this continuation.
 */
class RecomposerRunContinuation(
    val owner: Recomposer,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * These fields hold the locals of Recomposer.e across suspension points, so the call can
     * continue after resuming.
     */
    var currentRecomposer: Recomposer? = null
    var frameClock: MonotonicFrameClock? = null
    var pendingState: PendingContinuationHolder? = null
    var workingList: List<Any?>? = null
    var changedList: List<Any?>? = null
    var result: Any? = null
    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // set the top bit to mark the call as a resumption of this continuation
        this.labelBits = labelBits or Int.MIN_VALUE
        return this.owner.e(null, null, this)
    }
}
