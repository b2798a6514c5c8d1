/*
 * Hands out a waiting frame continuation at most once and leaves marker b in its place. An empty
 * slot becomes marker a, and both calls return null.
 */
package unnamed

import androidx.compose.runtime.RecomposerKt
import kotlin.coroutines.Continuation

/**
 * Holds either a waiting frame continuation or one of the RecomposerKt marker objects.
 */
class PendingContinuationHolder() {
    var pendingFrameContinuation: Any? = null

    fun takePendingContinuation(): Continuation<Unit>? {
        val o = pendingFrameContinuation
        if (o is Continuation<*>) {
            pendingFrameContinuation = RecomposerKt.b
            @Suppress("UNCHECKED_CAST")
            return o as Continuation<Unit>
        }
        // Either marker returns null and leaves the slot unchanged.
        if (o == RecomposerKt.a || o == RecomposerKt.b) return null
        if (o != null) throw IllegalStateException("invalid pendingFrameContinuation $o")
        pendingFrameContinuation = RecomposerKt.a
        return null
    }
}
