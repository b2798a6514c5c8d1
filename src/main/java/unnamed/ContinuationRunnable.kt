/*
 * Runnable that resumes a coroutine continuation, using its inherited AtomicBoolean as a flag so
 * that the resume happens at most once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationRunnable(
  private val continuation: Continuation<Unit>
) : AtomicBoolean(false), Runnable {
  override fun run() {
    if (compareAndSet(false, true)) {
      continuation.resume(Unit)
    }
  }

  override fun toString(): String = "ContinuationRunnable(ran = ${get()})"
}
