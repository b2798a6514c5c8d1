package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for a suspended dispatchPreFling call, holding the resumed result and the label of
 * the suspension point.
 */
class PreFlingContinuation(private val dispatcher: Any, completion: Any?) : ContinuationImpl(completion as Continuation<Any?>?) {
    var result: Any? = null // result passed in on resumption
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the call as a resumption of this continuation
        label = label or Integer.MIN_VALUE
        // Re-enters with this continuation so the call resumes rather than restarts.
        return (dispatcher as NestedScrollDispatcher).dispatchPreFling_QWom1Mo(0L, this)
    }
}
