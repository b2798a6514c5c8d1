/*
 * Keeps the locals of DragGestureDetectorKt.awaitHorizontalTouchSlopOrCancellation across
 * suspensions: the pointer scope, the drag callback, the tracked pointer id, the current change
 * and two float accumulators. Each resume calls that function again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation of DragGestureDetectorKt.awaitHorizontalTouchSlopOrCancellation.
 */
class HorizontalDragContinuation : ContinuationImpl(null) {
    var scope: AwaitPointerEventScope? = null
    var onDrag: Function2<Any?, Any?, Any?>? = null
    var pointerId: Ref.LongRef? = null
    var change: PointerInputChange? = null
    /**
     * Both floats start at zero before the first suspension.
     */
    var over = 0f
    var totalX = 0f
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The sign bit of the label marks a resumption.
        this.result = result; label = label.or(Integer.MIN_VALUE); return DragGestureDetectorKt.awaitHorizontalTouchSlopOrCancellation(null, 0L, null, this)
    }
}
