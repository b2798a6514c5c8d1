/*
 * Holds the resume value and state label for getUserServices. invoke stores the incoming value in
 * result, sets the high bit of state, then calls getUserServices again with both arguments null
 * and returns whatever it returns.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.domain.GetTimelineDataInProfilePageUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector

/** Continuation for [GetTimelineDataInProfilePageUseCaseImpl.getUserServices]. */
class TimelineProfileContinuation(
  val useCase: GetTimelineDataInProfilePageUseCaseImpl,
) {
    var collector: FlowCollector<*>? = null

    var result: Any? = null

    var state: Int = 0

    suspend operator fun invoke(value: Any?): Any? {
        result = value
        // Sets the resume flag on the state label.
        state = state or Int.MIN_VALUE
        return useCase.getUserServices(null, null)
    }
}
