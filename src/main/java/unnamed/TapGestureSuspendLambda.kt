package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumeDownChange

import kotlin.jvm.internal.Ref

/**
 * Waits for the pointer to go up. A release consumes the change and reports a tap at its position;
 * a cancellation reports the position of the initial down change.
 */
fun tapGestureSuspendLambda(
        pressScope: DelegatingPressGestureScope,
        onCancel: Function1<Offset, Unit>?,
        down: Ref.ObjectRef<PointerInputChange>,
        onTap: Function1<Offset, Unit>
): suspend AwaitPointerEventScope.() -> Unit? = {
    val up = waitForUpOrCancellation()
    if (up == null) {
        // The flag is set before unlocking, so code waiting on the mutex sees the outcome.
        pressScope.cancelled = true
        pressScope.mutex.unlock()
        // A cancellation has no up change, so the original down position is reported.
        onCancel?.invoke(down.element.position)
    } else {
        // Consuming the change keeps other pointer handlers from acting on this release.
        up.consumeDownChange()
        pressScope.released = true
        pressScope.mutex.unlock()
        onTap.invoke(up.position)
    }
}
