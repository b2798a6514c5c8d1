@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of TimelineRepositoryImpl.getLiveInfo: on resume it stores the result,
// flags the label and re-enters getLiveInfo with itself.
class TimelineLiveInfoContinuation(
    private val repository: TimelineRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Kept so getLiveInfo can read the resumed value when it re-enters with this continuation.
        this.result = result
        // The sign bit tells getLiveInfo it is being resumed with this object rather than called
        // fresh.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (repository::getLiveInfo as (Int, Continuation<Any?>) -> Any?)(0, this)
    }
}
