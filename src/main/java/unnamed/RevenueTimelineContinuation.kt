/*
 * Keeps the suspended state for getMyRevenue: on resume, invokeSuspend stores the incoming value
 * in result, flags label, and calls getMyRevenue again with itself as the continuation.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.domain.GetTimelineDataInProfilePageUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

// Continuation for [GetTimelineDataInProfilePageUseCaseImpl.getMyRevenue]
class RevenueTimelineContinuation(
    private val useCase: GetTimelineDataInProfilePageUseCaseImpl,
    content: Continuation<Any?>?
) : ContinuationImpl(content) {
    var collector: FlowCollector<*>? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        this.result = resultValue
        // Setting the sign bit leaves label's lower bits unchanged.
        this.label = this.label or Int.MIN_VALUE
        return useCase.getMyRevenue(null, null, null, this)
    }
}
