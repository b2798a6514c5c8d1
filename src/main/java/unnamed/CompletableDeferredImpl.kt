/*
 * Backs a CompletableDeferred with JobSupport, passing true so the job starts active and attaching
 * the optional parent in init so cancellation propagates between them. A value completes it
 * normally, and an exception is wrapped in CompletedExceptionally.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectClause1

class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(true), CompletableDeferred<T> {
    init { initParentJob(parent) }
    override val onCancelComplete get() = true
    override val onAwait: SelectClause1<T> get() = super.onAwaitInternal as SelectClause1<T>
    override suspend fun await(): T = awaitInternal() as T
    override fun getCompleted(): T = getCompletedInternal() as T
    /**
     * makeCompleting reports whether this call changed the state, so only the first complete or
     * completeExceptionally returns true.
     */
    override fun complete(value: T): Boolean =
        makeCompleting(value)
    override fun completeExceptionally(exception: Throwable): Boolean =
        makeCompleting(CompletedExceptionally(exception))
}
