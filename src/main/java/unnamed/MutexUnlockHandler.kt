/*
 * Releases a coroutine mutex for the continuation's owner. The cause passed in is ignored. Kind 0
 * only unlocks, and any other kind first stores the owner in the mutex's i field.
 */
package unnamed

import kotlinx.coroutines.sync.MutexImpl
import kotlin.jvm.internal.Lambda

class MutexUnlockHandler(
    val mutex: MutexImpl,
    val continuation: OwnedContinuation,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The untyped entry casts its argument to Throwable? and always returns Unit.
        invoke(p1 as Throwable?)
        return Unit
    }

    fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> {
                mutex.unlock(continuation.owner)
            }
            else -> {
                // Records the owner on the mutex before releasing it.
                MutexImpl.i.set(mutex, continuation.owner)
                mutex.unlock(continuation.owner)
            }
        }
    }
}
