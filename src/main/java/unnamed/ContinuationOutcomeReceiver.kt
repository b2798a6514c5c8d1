/*
 * Bridges an OutcomeReceiver callback to a suspended coroutine. The first of onResult or onError
 * resumes the continuation, and the inherited AtomicBoolean flag turns any later callback into a
 * no-op.
 */
package unnamed

import android.os.OutcomeReceiver

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationOutcomeReceiver(
    private val continuation: Continuation<Any?>
) : AtomicBoolean(), OutcomeReceiver<Any?, Throwable> {
    override fun onError(error: Throwable) {
        // compareAndSet flips false to true only once, so a second callback can never resume the
        // continuation a second time.
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun onResult(result: Any?) {
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
