@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [TimelineRepositoryImpl.getMyFeedList]; resuming re-enters it with this continuation. */
class MyFeedListContinuation(
    @JvmField val repository: TimelineRepositoryImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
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
        // Marks the continuation as resumed so getMyFeedList continues its own state machine
        label = label or Int.MIN_VALUE
        // On resume, getMyFeedList reads its state back from this continuation, so only the
        // repository and this continuation matter here.
        val getMyFeedList = TimelineRepositoryImpl::getMyFeedList as (TimelineRepositoryImpl, Any?, Continuation<Any?>) -> Any?
        return getMyFeedList(repository, null, this)
    }
}
