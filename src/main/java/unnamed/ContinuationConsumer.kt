/*
 * Bridges a Java Consumer callback to a coroutine Continuation, and the inherited AtomicBoolean
 * flag lets only the first accepted value resume it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import kotlin.Result
import kotlin.coroutines.Continuation

class ContinuationConsumer<T>(
    private val continuation: Continuation<T>
) : AtomicBoolean(false), Consumer<T> {
    override fun accept(t: T) {
        // Later calls find the flag already true and are ignored, so the continuation is never
        // resumed twice.
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(t))
        }
    }

    override fun toString(): String = "ContinuationConsumer(resultAccepted = ${get()})"
}
