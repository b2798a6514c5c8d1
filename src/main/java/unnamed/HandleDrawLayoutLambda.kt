/*
 * Draws a selection handle as an oval joined with a rectangle over one of its top quadrants,
 * keeping the path in a shared cache. Each invoke first works out the side from the handle flag,
 * the offsets and the layout direction. It rebuilds the path only when that side changed or no
 * path exists yet, then fills the path with the color.
 */
package unnamed

import androidx.compose.foundation.text.selection.HANDLE_HEIGHT
import androidx.compose.foundation.text.selection.HANDLE_WIDTH
import androidx.compose.foundation.text.selection.isLeft
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

class HandleDrawLayoutLambda(private val pathCache: SelectionHandlePathCache, private val isLeftHandle: Boolean, private val handleOffsets: Pair<Int, Int>, private val isLayoutRtl: Boolean, private val color: Color) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val isLeft = isLeft(isLeftHandle, handleOffsets, isLayoutRtl)

        // The cached path is rebuilt only when the handle side changed or no path exists yet
        val pathCache = this.pathCache
        var path: Path? = pathCache.path
        if (pathCache.cachedIsLeft != isLeft || path == null) {
            // The side is stored before rebuilding, so the next call with the same side skips
            // straight to drawing.
            pathCache.cachedIsLeft = isLeft
            if (path == null) {
                path = Path()
                pathCache.path = path
            }
            // Reset clears the previous shape when an existing path is reused.
            path.reset()

            val halfHeight = with(drawScope) { HANDLE_HEIGHT.toPx() } * 0.5f

            val fromLeft: Boolean = isLeft
            // For a left-side handle 20px wide and 20px tall, the rect spans x 10 to 20 and y 0 to
            // 10; for a right-side one it spans x 0 to 10.
            val rectLeft = if (fromLeft) with(drawScope) { HANDLE_WIDTH.toPx() } * 0.5f else 0f
            var rectRight = if (fromLeft) with(drawScope) { HANDLE_WIDTH.toPx() } else with(drawScope) { HANDLE_WIDTH.toPx() } * 0.5f

            path.addRect(Rect(rectLeft, 0f, rectRight, halfHeight))

            val handleHeight = with(drawScope) { HANDLE_HEIGHT.toPx() }
            val handleWidth = with(drawScope) { HANDLE_WIDTH.toPx() }

            // The oval covers the whole handle bounds, so the rect only squares off one top
            // quadrant.
            path.addOval(Rect(0f, 0f, handleWidth, handleHeight))
        }

        // Drawing runs on every call, whether or not the path was rebuilt.
        drawScope.drawPath(path, color)
    }
}
