package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.Volatile
import kotlinx.coroutines.flow.NONE
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * _state is null when free, NONE when allocated with no waiter, or the stored continuation of a
 * suspended collector.
 */
internal class StateFlowSlot : AbstractSharedFlowSlot<SuspendFlow<*>>() {
    @Volatile
    private var _state: Any? = null // null while the slot is free

    override fun allocateLocked(allocator: SuspendFlow<*>): Boolean {
        return when {
            // Allocation succeeds only from the free state, so one slot never serves two
            // collectors.
            stateUpdater.get(this) !== null -> false // not free
            else -> {
                stateUpdater.set(this, NONE) // allocated
                true
            }
        }
    }

    override fun freeLocked(allocator: SuspendFlow<*>): Array<Continuation<Unit>?> {
        stateUpdater.set(this, null) // free now
        // Freeing never has continuations to resume.
        return EMPTY_RESUMES // nothing more to do
    }

    suspend fun awaitNextValue() = suspendCancellableCoroutine<Unit> { cont ->
        // store the continuation if the state is still NONE, otherwise resume at once
        if (stateUpdater.compareAndSet(this, NONE, cont)) return@suspendCancellableCoroutine
        cont.resume(Unit)
    }

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot::class.java, Any::class.java, "_state")
    }
}
