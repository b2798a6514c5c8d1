/*
 * Lets a suspending pointer-input handler wait for events from a SuspendingPointerInputFilter, and
 * serves as that handler's completion continuation. awaitPointerEvent parks one cancellable
 * continuation together with the requested pass. The filter then calls offerEvent for each pass,
 * and only an event on the matching pass resumes and clears it. When the handler finishes,
 * resumeWith removes this object from the filter's pointerHandlers and passes the result on to
 * completion. Density conversions, size and view configuration are read from the filter.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilter
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class PointerEventAwaiter(
    private val suspendingPointerInputFilter: SuspendingPointerInputFilter,
    private val completion: Continuation<Any?>
) : AwaitPointerEventScope, Density, Continuation<Any?> {
    private val filterScope: SuspendingPointerInputFilter = suspendingPointerInputFilter
    /**
     * At most one waiter is held; a second awaitPointerEvent before any event arrives replaces the
     * first one.
     */
    private var pendingContinuation: CancellableContinuation<PointerEvent>? = null
    private var pass: PointerEventPass = PointerEventPass.Main

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * The field is cleared before resume so that a waiter registered during the resume is not
     * erased afterwards; with no waiter, or on another pass, the event is dropped.
     */
    fun offerEvent(event: PointerEvent, pass: PointerEventPass) {
        if (pass == this.pass) {
            pendingContinuation?.let {
                pendingContinuation = null
                it.resume(event)
            }
        }
    }

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        suspendCancellableCoroutine {
            this.pass = pass
            pendingContinuation = it
        }

    /**
     * error throws IllegalStateException when the filter has no current event, which is the case
     * outside input dispatch.
     */
    override val currentEvent: PointerEvent
        get() = suspendingPointerInputFilter.currentEvent
            ?: error("cannot access currentEvent outside of input dispatch")

    override val density: Float
        get() = filterScope.density

    override val fontScale: Float
        get() = filterScope.fontScale

    override val size: IntSize
        get() = suspendingPointerInputFilter.h

    override val viewConfiguration: ViewConfiguration
        get() = suspendingPointerInputFilter.viewConfiguration

    /**
     * Synchronizing on pointerHandlers keeps this removal from interleaving with other code that
     * locks the same list.
     */
    override fun resumeWith(result: Result<Any?>) {
        // Remove self from PointerInputFilter
        synchronized(suspendingPointerInputFilter.pointerHandlers) {
            suspendingPointerInputFilter.pointerHandlers -= this
        }

        // Notify child
        completion.resumeWith(result)
    }

    override fun TextUnit.roundToPx(): Int = filterScope.run { roundToPx() }

    override fun Float.toDp(): Dp = filterScope.run { toDp() }

    override fun Float.toSp(): TextUnit = filterScope.run { toSp() }

    override fun Int.toDp(): Dp = filterScope.run { toDp() }

    override fun Int.toSp(): TextUnit = filterScope.run { toSp() }

    override fun Dp.toSp(): TextUnit = filterScope.run { toSp() }

    override fun Dp.roundToPx(): Int = filterScope.run { roundToPx() }

    override fun Dp.toPx(): Float = filterScope.run { toPx() }

    override fun DpRect.toRect(): Rect = filterScope.run { toRect() }

    override fun TextUnit.toDp(): Dp = filterScope.run { toDp() }

    override fun TextUnit.toPx(): Float = filterScope.run { toPx() }
}
