/*
 * Runs as the coroutine a thread blocks on while it drives an event loop. When the coroutine
 * finishes on some other thread, it wakes the blocked owner thread.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.timeSource
import kotlin.coroutines.CoroutineContext

class BlockingEventLoopCoroutine(
  context: CoroutineContext,
  private val thread: Thread,
  private val eventLoop: EventLoop?
) : AbstractCoroutine<Unit>(context, true, true) {
    override val isScopedCoroutine: Boolean get() = true

    /**
     * Only a completion on a foreign thread unparks the owner, since the owner cannot be parked
     * while running this itself; an installed time source handles the unpark, otherwise
     * LockSupport does.
     */
    override fun afterCompletion(state: Any?) {
        if (Thread.currentThread() != thread) {
            val timeSource = timeSource
            if (timeSource != null) timeSource.unpark(thread) else
            LockSupport.unpark(thread)
        }
    }
}
