/*
 * Bolts continuation that passes on the finished task's cancellation or error, but replaces any
 * successful result with null.
 */
package unnamed

import com.facebook.bolts.Continuation
import com.facebook.bolts.Task

class TaskResultMapper : Continuation<Object, Task<Object?>> {

    override fun then(task: Task<Object>): Task<Object?> = when {
        task.isCancelled -> Task.cancelled()
        task.isFaulted -> Task.forError(task.error)
        else -> Task.forResult(null)
    }
}
