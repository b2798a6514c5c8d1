/*
 * Runs a Bolts continuation on a task and forwards the outcome into a TaskCompletionSource,
 * checking the optional cancellation token first. Kind 0 stores the continuation's return value
 * directly as the result. Any other kind treats the return value as a further Task and, when it is
 * non-null, chains a TaskCompletionHandler in mode 2 onto it. In both modes a
 * CancellationException thrown by the continuation cancels the source, and any other exception
 * becomes its error.
 */
package unnamed

import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import java.util.concurrent.CancellationException

class ContinuationTaskRunnable(private val token: CancellationToken?,
                               private val taskCompletionSource: TaskCompletionSource<Any?>,
                               private val continuation: Continuation<Any?, Any?>,
                               private val task: Task<Any?>, private val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // If cancellation was requested before this runs, the continuation is never
                // called.
                if (token != null && token.isCancellationRequested) {
                    taskCompletionSource.setCancelled()
                } else {
                    try {
                        taskCompletionSource.setResult(continuation.then(task))
                    } catch (e: CancellationException) {
                        taskCompletionSource.setCancelled()
                    } catch (e: Exception) {
                        taskCompletionSource.setError(e)
                    }
                }
            }

            else -> {
                if (token != null && token.isCancellationRequested) {
                    taskCompletionSource.setCancelled()
                } else {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val next = continuation.then(task) as Task<Any?>?
                        if (next == null) {
                            taskCompletionSource.setResult(null)
                        } else {
                            // The source is not completed here; it is passed with the token to a
                            // TaskCompletionHandler that continueWith runs after next finishes.
                            next.continueWith(
                                TaskCompletionHandler(
                                    token,
                                    taskCompletionSource,
                                    2
                                )
                            )
                        }
                    } catch (e: CancellationException) {
                        taskCompletionSource.setCancelled()
                    } catch (e: Exception) {
                        taskCompletionSource.setError(e)
                    }
                }
            }
        }
    }
}
