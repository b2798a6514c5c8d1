/*
 * Bundles a completion result with optional cancel callbacks, an idempotent-resume value and a
 * cancellation cause, all exposed as Java fields.
 */
package unnamed

import kotlinx.coroutines.CancelHandler

data class CompletedContinuation( // Completed with additional metadata
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
}
