/*
 * Passes a value to delegate only while pending is true, resetting it atomically so each arming
 * delivers once.
 */
package unnamed

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class OnceObserver<T>(val delegate: Observer<T>) : Observer<T> {
    val pending = AtomicBoolean(false)

    override fun onChanged(t: T?) {
        if (pending.compareAndSet(true, false)) {
            delegate.onChanged(t)
        }
    }
}
