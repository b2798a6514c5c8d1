/*
 * A press gesture scope whose release wait is done through mutex, with density queries delegated
 * to the given Density.
 */
package unnamed

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class DelegatingPressGestureScope(density: Density) : PressGestureScope,
    Density by density {
    var isReleased = false
    var isCanceled = false
    val mutex = Mutex(locked = false)

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) {
            throw GestureCancellationException("The press gesture was canceled.")
        }
    }

    /**
     * If neither flag is set, locking and unlocking mutex waits for whoever holds it. Afterwards
     * only isReleased decides the result, so a cancel returns false.
     */
    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}
