/*
 * Resumes a suspended coroutine from a callback-style Consumer, and the inherited AtomicBoolean
 * flag lets only the first value through.
 */
package unnamed

import androidx.core.util.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationConsumer2<T : Any>(
    private val continuation: Continuation<T?>,
) : AtomicBoolean(false), Consumer<T?> {

    override fun accept(value: T?) {
        // Later calls are dropped, because resuming a continuation a second time throws
        // IllegalStateException.
        if (compareAndSet(false, true)) {
            continuation.resume(value)
        }
    }

    override fun toString(): String {
        return "ContinuationConsumer(resultAccepted = ${get()})"
    }
}
