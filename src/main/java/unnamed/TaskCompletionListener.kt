/*
 * Resumes a suspended coroutine with the outcome of a Play services Task, connecting that callback
 * API to suspend code.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

class TaskCompletionListener(private val continuation: CancellableContinuation<Any?>) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        // Checks the exception first and cancellation second, so only a task with neither resumes
        // with its result.
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else {
            if (task.isCanceled) {
                continuation.cancel()
            } else {
                continuation.resume(task.result)
            }
        }
    }

}
