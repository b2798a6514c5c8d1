/*
 * Runs one of several callbacks from a single function object, chosen by kind, with up to five
 * captured values held in untyped slots that each branch casts back to the type it needs. Kinds 0
 * and 1 take pointer changes and drive drags. Kind 2 draws a text cursor line over the content,
 * and kind 3 attaches a popup layout and returns its dispose handle. Kind 4 records a navigation
 * step, and any other kind copies notification fields into a map. The slot contents must match the
 * kind, because every cast fails at call time otherwise.
 */
package unnamed

import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.consumePositionChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$2$invoke$$inlined$onDispose$1`
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * One function object shared by several callbacks; [kind] selects which one runs.
 */
class ComposeCallbackLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds kind 0 with tracker, enabled, reverseDirection and orientation in the first to fourth
     * slots and the drag scope in fifth, so slot order differs from parameter order.
     */
    constructor(
        tracker: VelocityTracker,
        enabled: State<*>,
        dragScope: DragScope,
        reverseDirection: State<*>,
        orientation: State<*>
    ) : this(tracker, enabled, reverseDirection, orientation, dragScope, 0)

    /**
     * Builds kind 1 with the same slot layout as kind 0, except that fifth holds the drag cycle
     * scope instead of a DragScope.
     */
    constructor(
        dragCycle: DragCycleScope,
        tracker: VelocityTracker,
        enabled: State<*>,
        reverseDirection: State<*>,
        orientation: State<*>
    ) : this(tracker, enabled, reverseDirection, orientation, dragCycle, 1)

    /**
     * Kind 0 handles the change itself; any other kind takes the touch-drag path, and invoke only
     * reaches that path with kind 1.
     */
    fun onPointerEvent(change: PointerInputChange) {
        when (kind) {
            0 -> {
                (first as VelocityTracker).addPosition(change.uptimeMillis, change.position)
                val positionChange = change.positionChange()
                // Only one axis is kept: y when the orientation is vertical, otherwise x; for
                // example, a change of (3, -5) gives -5 when vertical and 3 when horizontal.
                val delta = if (DragOrientation.isVertical(fourth as State<*>)) positionChange.y else positionChange.x
                // The change is consumed whether or not dragging is enabled.
                change.consumePositionChange()
                // When enabled is false, the event is still tracked and consumed, but dragBy is
                // never called.
                if ((second as State<*>).value as Boolean) {
                    // a reversed direction drags the opposite way
                    (fifth as DragScope).dragBy(if ((third as State<*>).value as Boolean) delta * -1 else delta)
                }
            }
            else -> {
                // mouse input is not handled as a touch drag
                if (change.type != PointerType.Mouse) {
                    // The tick gets the pointer scope from the drag cycle, plus the same tracker
                    // and three states that kind 0 reads, along with the change itself.
                    ScrollableKt.`_access$dragForEachGesture$mainDragCycle$touchDragTick`(
                        (fifth as DragCycleScope).pointerScope,
                        first as VelocityTracker,
                        second as State<*>,
                        third as State<*>,
                        fourth as State<*>,
                        change
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1 -> {
                onPointerEvent(p1 as PointerInputChange)
                return Unit
            }
            2 -> {
                val scope = p1 as ContentDrawScope
                // Content is drawn first, so the cursor line lies on top of it.
                scope.drawContent()
                // The animated value is clamped to 0..1, so 1.2 becomes 1; at exactly 0 nothing is
                // drawn.
                val alpha = ((first as Animatable<*, *>).value as Number).toFloat().coerceIn(0f, 1f)
                if (alpha != 0f) {
                    // The selection start is mapped from original to transformed text offsets,
                    // because the cursor rect is looked up on the layout result.
                    val transformedOffset = (second as OffsetMapping)
                        .originalToTransformed((third as TextFieldValue).selection.start)
                    // Without a layout result, a zero rect at the origin is used, which gives a
                    // zero-length line near the left edge.
                    val cursorRect =
                        (fourth as TextFieldState).layoutResult?.value?.getCursorRect(transformedOffset)
                            ?: Rect(0f, 0f, 0f, 0f)
                    val thickness = with(scope) { DefaultCursorThickness.toPx() }
                    // The line is centred on the rect's left edge, then capped at width minus half
                    // the thickness; for example, thickness 2, width 100 and left 100 give 101,
                    // capped to 99.
                    val x = cursorRect.left
                        .plus(thickness / 2)
                        .coerceAtMost(scope.size.width - (thickness / 2))
                    scope.drawLine(
                        brush = fifth as Brush,
                        start = Offset(x, cursorRect.top),
                        end = Offset(x, cursorRect.bottom),
                        strokeWidth = thickness,
                        alpha = alpha
                    )
                }
                return Unit
            }
            3 -> {
                // The layout is added through addView on layout.j with layout.k as params before c
                // receives the second to fifth slots; the returned onDispose object holds the same
                // layout.
                val layout = first as PopupLayout
                val params = layout.k
                layout.j.addView(layout, params)
                layout.c(second as (() -> Unit)?, third as PopupProperties, fourth as String, fifth as LayoutDirection)
                return `AndroidPopup_androidKt$Popup$2$invoke$$inlined$onDispose$1`(layout)
            }
            4 -> {
                val entry = p1 as NavBackStackEntry
                val isPseudoBackStateChange = first as Ref.BooleanRef
                // The flag is set to true every time this branch runs, before the entry is looked
                // up.
                isPseudoBackStateChange.element = true

                val backStackEntries = second as List<NavBackStackEntry>
                // indexOf gives the first matching position; when the entry is absent (-1), an
                // empty range is used and the stored index stays unchanged.
                val relativeIndex: Int = backStackEntries.indexOf(entry)
                val xx = if (relativeIndex != -1) {
                    val prevDestinationBackQueueIndex = third as Ref.IntRef
                    val start = prevDestinationBackQueueIndex.element
                    val end = relativeIndex + 1
                    // The range runs from the stored index through the entry inclusive; for
                    // example, stored 2 with the entry at 4 yields entries 2..4, and stored
                    // becomes 5. An entry before the stored index makes subList throw.
                    val prevDestinationBackQueueRangeEntries = backStackEntries.subList(start, end)
                    prevDestinationBackQueueIndex.element = end
                    prevDestinationBackQueueRangeEntries
                } else emptyList<NavBackStackEntry>()
                // The destination, the optional bundle from fifth, the entry and the computed
                // range are all passed to a on the controller in fourth.
                val destination = entry.destination
                (fourth as NavController).a(destination, fifth as Bundle?, entry, xx)
                return Unit
            }
            else -> {
                // Each non-null value overwrites its key in the map; a null value leaves any
                // existing entry for that key as it was.
                val notificationData = p1 as MutableMap<String, Any>
                val notificationId = first as Int?
                val notificationTitle = second as String?
                val notificationBody = third as String?
                val notificationActionUrl = fourth as String?
                val notificationType = fifth as String?
                notificationId?.let {
                    notificationData["notification_id"] = it
                }
                notificationTitle?.let {
                    notificationData["notification_title"] = it
                }
                notificationBody?.let {
                    notificationData["notification_body"] = it
                }
                notificationActionUrl?.let {
                    notificationData["notification_action_url"] = it
                }
                notificationType?.let {
                    notificationData["notification_type"] = it
                }
                return Unit
            }
        }
    }
}
