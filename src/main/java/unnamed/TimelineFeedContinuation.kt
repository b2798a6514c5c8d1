/*
 * Holds the suspended state of getFeedListByUserId on one TimelineRepositoryImpl, namely the
 * resume result and the state label. When resumed, it re-enters that function with itself as the
 * continuation.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TimelineFeedContinuation(
    private val repository: TimelineRepositoryImpl,
    outerCont: Continuation<*>
) : ContinuationImpl(outerCont as Continuation<Any?>) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(res: Result<Any?>): Any? {
        result = res
        // Marks the continuation as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        // Passes 0 and null as the first two arguments, with this object as the continuation.
        return repository.getFeedListByUserId(0, null, this)
    }
}
