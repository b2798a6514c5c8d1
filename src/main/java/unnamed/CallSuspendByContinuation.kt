/*
 * When resumed, this continuation stores the value, sets the sign bit of stateFlags and calls
 * callable again through callSuspendBy, passing itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.KCallable
import kotlin.reflect.full.KCallables

class CallSuspendByContinuation protected constructor() : ContinuationImpl(null) {

    var stateFlags: Int = 0
    var result: Any? = null

    var callable: KCallable<*>? = null
    var arguments: Map<*, *>? = null

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        stateFlags = stateFlags or Integer.MIN_VALUE
        // Both callable and arguments must be set before resumption, or the non-null assertions
        // throw.
        return KCallables.callSuspendBy(callable!!, arguments!!, this)
    }
}
