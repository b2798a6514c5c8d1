@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.ThrowingCollector

/**
 * Invokes [action] on this collector with [cause]. If the action throws, [cause] is added
 * to the thrown exception as suppressed before it is rethrown.
 */
internal suspend fun ThrowingCollector.invokeSafely(
    action: suspend ThrowingCollector.(Throwable?) -> Unit,
    cause: Throwable?
) {
    // Any exception thrown by action propagates; cause is only attached to it, never thrown in its
    // place.
    try {
        action(cause)
    } catch (e: Throwable) {
        // The identity check matters because addSuppressed throws IllegalArgumentException when
        // given the exception itself.
        if (cause != null && cause != e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}
