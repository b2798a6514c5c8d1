@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation that keeps the suspended state of [FlingBehavior2.performFling]. */
internal class FlingContinuation2(
    private val owner: FlingBehavior2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * These fields keep the resumed value, the step to continue from and the velocity across
     * suspension.
     */
    var result: Any? = null
    var label: Int = 0
    var velocityRef: Ref.FloatRef? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // the sign bit marks a resumption of an existing call
        this.label = this.label or Int.MIN_VALUE
        // Re-enters performFling with this continuation so the call continues from the saved
        // label.
        return this.owner.performFling(null, 0.0f, this)
    }
}
