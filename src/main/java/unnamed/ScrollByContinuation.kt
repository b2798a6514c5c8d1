@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Suspension state of [scrollBy]; resuming re-enters it with this continuation. */
class ScrollByContinuation protected constructor() : ContinuationImpl(null) {
    @JvmField
    var floatRef: Ref.FloatRef? = null

    @JvmField
    var result: Any? = null

    /**
     * Index of the suspension point to resume at. The sign bit marks a resume rather than a fresh
     * call.
     */
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the continuation as resumed so scrollBy continues its own state machine
        label = label or Int.MIN_VALUE
        // On resume, scrollBy reads its receiver and amount back from the state saved in this
        // continuation, not from the null and 0f passed here.
        val scrollByFunction = ScrollableState::scrollBy as (ScrollableState?, Float, Continuation<Float>) -> Any?
        return scrollByFunction(null, 0.0f, this as Continuation<Float>)
    }
}
