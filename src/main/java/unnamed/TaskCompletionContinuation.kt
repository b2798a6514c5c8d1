/*
 * Bolts continuation that passes a finished task on to the stored continuation, running it on the
 * given executor with the optional cancellation token and settling the stored task completion
 * source.
 */
package unnamed

import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import java.util.concurrent.Executor

class TaskCompletionContinuation(
    private val taskSource: TaskCompletionSource<Any?>,
    private val continuation: Continuation<Any?, Any?>,
    private val executor: Executor,
    private val cancellationToken: CancellationToken?,
    private val mode: Int
) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        // Mode 0 calls completeImmediately; every other value, not only 1, calls
        // completeAfterTask.
        when (mode) {
            0 -> Task.completeImmediately(this.taskSource, this.continuation, task, this.executor, this.cancellationToken)
            else -> Task.completeAfterTask(this.taskSource, this.continuation, task, this.executor, this.cancellationToken)
        }
        // The return value is always null, because the outcome is delivered through taskSource.
        return null
    }
}
