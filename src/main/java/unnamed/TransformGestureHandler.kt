/*
 * Tracks one touch gesture from the first down until every pointer lifts or another handler
 * consumes a position change. Before the touch slop is crossed, zoom, rotation and pan are
 * accumulated and each is turned into a distance in pixels. Once any of them passes the slop, each
 * later event's own changes go to onGesture and the moved pointers are consumed. The pan/zoom lock
 * is decided only once, at the moment the slop is crossed.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.positionChangeConsumed
import androidx.compose.ui.input.pointer.positionChanged

import kotlin.math.PI
import kotlin.math.abs

// Pointer loop that detects pan, zoom and rotation gestures and reports them to
// [onGesture] once the touch slop is passed; with [panZoomLock] rotation is
// suppressed when the gesture started as a pan or zoom.
class TransformGestureHandler(
    private val panZoomLock: Boolean,
    private val onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit
) {
    suspend fun AwaitPointerEventScope.detectTransformGestures() {
        // requireUnconsumed = false lets the gesture start even when another handler has already
        // consumed the down event.
        awaitFirstDown(requireUnconsumed = false)
        var rotation = 0f
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        var lockedToPanZoom = false

        do {
            val event = awaitPointerEvent()
            // A position change consumed by another handler cancels the gesture; the loop
            // condition then ends the function.
            val canceled = event.changes.any { it.positionChangeConsumed() }
            if (!canceled) {
                val zoomChange = event.calculateZoom()
                val rotationChange = event.calculateRotation()
                val panChange = event.calculatePan()

                // The accumulated totals are used only to decide when the slop is crossed; after
                // that, per-event changes are reported instead.
                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan += panChange

                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    // Example: a total zoom of 1.1 with a centroid size of 100 px gives 0.1 × 100
                    // = 10 px of motion.
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    // Rotation in degrees becomes arc length at the centroid distance: 6° at 100
                    // px gives 6 × π × 100 / 180 ≈ 10.5 px.
                    val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
                    val panMotion = pan.getDistance()

                    if (zoomMotion > touchSlop ||
                        rotationMotion > touchSlop ||
                        panMotion > touchSlop
                    ) {
                        pastTouchSlop = true
                        // The lock applies only when panZoomLock is set and rotation alone stayed
                        // under the slop at the crossing moment.
                        lockedToPanZoom = panZoomLock && rotationMotion < touchSlop
                    }
                }

                if (pastTouchSlop) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                    // Events with no rotation, no zoom and no pan are not reported.
                    if (effectiveRotation != 0f ||
                        zoomChange != 1f ||
                        panChange != Offset.Zero
                    ) {
                        onGesture(centroid, panChange, zoomChange, effectiveRotation)
                    }
                    // Consuming the moved pointers makes other pointer handlers see this gesture
                    // as already taken.
                    event.changes.forEach {
                        if (it.positionChanged()) {
                            it.consumeAllChanges()
                        }
                    }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
    }
}
