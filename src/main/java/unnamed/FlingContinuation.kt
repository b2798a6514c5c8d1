/*
 * Continuation object for the suspending onPreFling call of a chained nested scroll connection: it
 * keeps spilled locals and the state label, and on resume re-enters onPreFling with itself so the
 * call continues from its saved state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlingContinuation(@JvmField val flingOwner: ChainedNestedScrollConnection, completion: Continuation<Any?>) : ContinuationImpl(completion) {
        /**
         * spilledOwner and spilledVelocity keep values alive across a suspension point.
         */
        @JvmField var spilledOwner: ChainedNestedScrollConnection? = null
        @JvmField var spilledVelocity: Long = 0L
        @JvmField var result: Any? = null
        @JvmField var label: Int = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result
            // Flag the state machine as resumed
            label = label or Int.MIN_VALUE
            // Passing this continuation makes onPreFling resume from the stored label and fields.
            return flingOwner.onPreFling_QWom1Mo(0L, this)
        }
}
