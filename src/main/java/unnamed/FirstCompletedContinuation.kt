/*
 * A Bolts continuation that lets several tasks race for one completion source. The shared
 * AtomicBoolean lets only the first task that finishes set the result, and both type branches
 * behave the same way.
 */
package unnamed

import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import java.util.concurrent.atomic.AtomicBoolean

class FirstCompletedContinuation(
  private val anyTaskComplete: AtomicBoolean,
  private val firstCompleted: TaskCompletionSource<Task<Any?>>,
  private val type: Int
) : Continuation<Any?, Any?> {

  override fun then(task: Task<Any?>): Any? {
    when (type) {
      0 -> {
        // compareAndSet flips the flag exactly once, so later tasks lose the race even when they
        // finish at the same time.
        if (anyTaskComplete.compareAndSet(false, true)) {
          firstCompleted.setResult(task)
        } else {
          // A losing task's error is read here and then discarded.
          task.error
        }
        return null
      }
      else -> {
        if (anyTaskComplete.compareAndSet(false, true)) {
          firstCompleted.setResult(task)
        } else {
          task.error
        }
        return null
      }
    }
  }
}
