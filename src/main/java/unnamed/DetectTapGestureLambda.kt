/*
 * Runs one tap-detection cycle. It waits for a first down and may launch onPress. It then waits
 * for release or cancel within the long-press timeout and reports a long press, a tap, or, when a
 * second down comes within the double-tap timeout, a double tap. The press scope's mutex and its
 * isReleased and isCanceled flags are shared with the launched press lambdas. Each new press
 * resets them, and the release and cancel paths here set a flag and unlock the mutex.
 */
package unnamed

import androidx.compose.foundation.gestures.NoPressGesture
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumeDownChange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

class DetectTapGestureLambda(
    private val scope: DelegatingPressGestureScope,
    private val this_detectTapGestures: PointerInputScopeCoroutine,
    private val onPress: suspend PressGestureScope.(Offset) -> Unit,
    private val onLongPress: ((Offset) -> Unit)?,
    private val onDoubleTap: ((Offset) -> Unit)?,
    private val onTap: ((Offset) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Reset the press scope for a new gesture.
        scope.mutex.tryLock()
        scope.isReleased = false
        scope.isCanceled = false
        // Suspends until the first down arrives; its position later feeds onLongPress.
        val down = this_detectTapGestures.pointerInputScope.awaitPointerEventScope(AwaitDownLambda())
        // The identity check against the no-op default skips launching a coroutine when no press
        // handler was given.
        if (onPress !== NoPressGesture) {
            coroutineScope.launch(block = PressLambda(onPress, scope, down))
        }
        // Without a long press handler the first press effectively never times out.
        val longPressTimeout = if (onLongPress == null) {
            Int.MAX_VALUE.toLong()
        } else {
            this_detectTapGestures.pointerInputScope.viewConfiguration.longPressTimeoutMillis
        }
        // A Ref holder keeps the result readable after the try block and lets SecondTapLambda
        // share it.
        val upOrCancel = Ref.ObjectRef<PointerInputChange?>()
        try {
            upOrCancel.element = withTimeout(longPressTimeout, AwaitUpOrCancelLambda(this_detectTapGestures))
            // Null means the pointer was canceled rather than lifted, so the method returns below
            // without reporting any tap.
            if (upOrCancel.element == null) {
                scope.isCanceled = true
                scope.mutex.unlock()
            } else {
                scope.isReleased = true
                scope.mutex.unlock()
            }
        } catch (e: TimeoutCancellationException) {
            // Long press: report it and wait until the pointer is released.
            onLongPress?.invoke(down.position)
            // On this path upOrCancel stays null, so no tap or double tap is reported after a long
            // press.
            this_detectTapGestures.pointerInputScope.awaitPointerEventScope(AwaitReleaseLambda())
            scope.isReleased = true
            scope.mutex.unlock()
        }

        val up = upOrCancel.element ?: return
        // With no double-tap handler, the tap fires at once instead of waiting out the double-tap
        // window.
        if (onDoubleTap == null) {
            onTap?.invoke(up.position)
            return
        }
        val pointerInputScope = this_detectTapGestures.pointerInputScope
        val uptimeMillis = up.uptimeMillis
        // The first up's uptime is passed to the second-down wait; null means the double-tap
        // window ran out, so the single tap is reported.
        val secondDown = withTimeoutOrNull(
            pointerInputScope.viewConfiguration.doubleTapTimeoutMillis,
            AwaitSecondDownLambda(pointerInputScope, uptimeMillis)
        )
        if (secondDown == null) {
            onTap?.invoke(up.position)
            return
        }
        // Marks the second down as consumed, so detectors that check consumption ignore it.
        secondDown.consumeDownChange()
        // The second press reuses the same scope, so it is reset exactly like the first.
        scope.mutex.tryLock()
        scope.isReleased = false
        scope.isCanceled = false
        if (onPress !== NoPressGesture) {
            coroutineScope.launch(block = SecondPressLambda(onPress, scope, secondDown))
        }
        try {
            // SecondTapLambda gets upOrCancel and both tap handlers and waits for the second
            // release within the same long-press timeout.
            withTimeout(
                longPressTimeout,
                SecondTapLambda(this_detectTapGestures, scope, onTap, upOrCancel, onDoubleTap)
            )
        } catch (e: TimeoutCancellationException) {
            // The second press became a long press: the first one counts as a tap.
            onTap?.invoke(up.position)
            onLongPress?.invoke(secondDown.position)
            this_detectTapGestures.pointerInputScope.awaitPointerEventScope(AwaitReleaseLambda())
            scope.isReleased = true
            scope.mutex.unlock()
        }
    }
}
