/*
 * Keeps the collector, last result and state of a suspended emitAndAbort call. On resume, it
 * records the result, sets the sign bit of state and re-enters emitAndAbort with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.FlowCollector

internal class SuspendCollectContinuation : ContinuationImpl(null) {
    @JvmField
    var collector: FlowCollector<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        return emitAndAbort(null, null, this)
    }
}
