/*
 * Holds the collector, the last resumed value and a state label across suspensions of the feed
 * load.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.domain.GetTimelineDataInProfilePageUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Continuation state kept while GetTimelineDataInProfilePageUseCaseImpl loads the user's own feed.
 */
internal class MyFeedContinuation(
    private val useCase: GetTimelineDataInProfilePageUseCaseImpl,
) {
    var collector: FlowCollector<*>? = null

    var value: Any? = null

    var state: Int = 0

    suspend fun invokeSuspend(value: Any?): Any? {
        this.value = value
        // Stores the resumed value and calls getMyFeed again with null arguments, leaving state
        // unchanged.
        return useCase.getMyFeed(null, null)
    }
}
