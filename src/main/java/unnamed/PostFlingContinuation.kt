/*
 * Holds the suspended state of an onPostFling call on a scrollable nested scroll connection: the
 * resume result, the state label and an offset slot. When resumed, it re-enters that function.
 */
package unnamed

import androidx.compose.foundation.gestures.`ScrollableKt$scrollableNestedScrollConnection$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PostFlingContinuation(
    private val node: `ScrollableKt$scrollableNestedScrollConnection$1`,
    outerCont: Continuation<*>
) : ContinuationImpl(outerCont as Continuation<Any?>) {
    var result: Any? = null
    var label: Int = 0
    var offset: Long = 0

    override fun invokeSuspend(res: Result<Any?>): Any? {
        result = res
        // Marks the continuation as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        // Re-enters onPostFling with zero for both packed Long arguments and this object as its
        // continuation.
        return node.onPostFling_RZ2iAVY(0L, 0L, this)
    }
}
