/*
 * Holds the saved state of a suspended wait for vertical drag (pointer scope, pointer id, last
 * result and step label). When resumed, it passes itself back into awaitVerticalDragOrCancellation
 * so the wait goes on from the step it stopped at.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.awaitVerticalDragOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class AwaitVerticalDragContinuation protected constructor() : ContinuationImpl(null) {
    var scope: AwaitPointerEventScope? = null
    var pointerId: Ref.LongRef? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and leaves the low bits unchanged, so the saved step number survives
        // next to that flag.
        this.label = this.label or Int.MIN_VALUE
        // resumes the drag detector with this continuation, which holds its saved state
        @Suppress("UNCHECKED_CAST")
        val resume = AwaitPointerEventScope::awaitVerticalDragOrCancellation
            as (AwaitPointerEventScope?, PointerId, Continuation<Any?>) -> Any?
        return resume(null, PointerId(0L), this)
    }
}
