/*
 * Suspends in the pointer input scope until the awaiting lambda finishes. The Ref holders carry
 * gesture state between events and back to the caller, and the TransformScope is passed last.
 */
package unnamed

import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

internal suspend inline fun TransformScope.pointerDragTransform(
    scope: PointerInputScope,
    gestureStarted: Ref.BooleanRef,
    lastPanX: Ref.FloatRef,
    lastPanY: Ref.FloatRef,
    lastZoom: Ref.LongRef,
    touchSlop: Float,
    isPanZoomChanged: Ref.BooleanRef,
    canDrag: State<Boolean>
) {
    scope.awaitPointerEventScope(
        PointerEventAwaitLambda(
            gestureStarted, lastPanX, lastPanY, lastZoom, touchSlop, isPanZoomChanged, canDrag, this
        )
    )
}
