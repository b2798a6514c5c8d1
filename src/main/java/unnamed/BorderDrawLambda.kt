/*
 * Draws a border over composable content: the content is drawn first, then the stroke held in the
 * shared refs is painted with the brush. When both an outline and a border path are set, the
 * stroke is clipped to that path and the shape is drawn a second time, clipped to the draw area.
 * Otherwise a plain rectangle stroke is drawn. While the stroke ref is null, only the content
 * appears.
 */
package unnamed

import androidx.compose.foundation.BorderKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.jvm.internal.Ref

class BorderDrawLambda(
    private val strokeRef: Ref.ObjectRef<Any?>,
    private val outlineRef: Ref.ObjectRef<Any?>,
    private val pathRef: Ref.ObjectRef<Any?>,
    private val brush: Brush,
    private val strokeOffset: Ref.FloatRef,
    private val fillPathRef: Ref.ObjectRef<Any?>,
    private val outline: Outline
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        // Content goes first so that the border paints on top of it.
        scope.drawContent()
        val currentStroke = strokeRef.element
        if (currentStroke != null) {
            if (outlineRef.element != null &&
                pathRef.element != null
            ) {
                // Only a Rounded outline whose corners are simple counts, so one corner radius can
                // stand for all four; every other shape is drawn through a path.
                val isRounded = outlineRef.element is Outline.Rounded &&
                    (outlineRef.element as Outline.Rounded).roundRect.isSimple

                // Stroke the outline while clipped to the border path.
                val bounds = scope.size
                // Saved here and restored after the stroke, so the clip and translate do not carry
                // into the second pass.
                scope.drawContext.canvas.save()
                val path = pathRef.element as Path
                scope.drawContext.transform.clipPath(path, ClipOp.Intersect)
                if (isRounded) {
                    val off = strokeOffset.element
                    // Both axes move by the same amount: an offset of 2f shifts the rect 2 px
                    // right and 2 px down.
                    scope.drawContext.transform.translate(off, off)
                }
                if (isRounded) {
                    val roundRect = (outlineRef.element as Outline.Rounded).roundRect
                    scope.drawRoundRect(
                        brush = brush,
                        topLeft = Offset(roundRect.left, roundRect.top),
                        size = Size(roundRect.width, roundRect.height),
                        cornerRadius = roundRect.topLeftCornerRadius,
                        style = strokeRef.element as DrawStyle
                    )
                } else {
                    (fillPathRef.element as Path?)?.let {
                        // If the fill path is null, nothing is drawn in this pass.
                        scope.drawPath(it, brush, style = strokeRef.element as DrawStyle)
                    }
                }
                scope.drawContext.canvas.restore()
                // Resets the context size to the value read before the pass.
                scope.drawContext.size = bounds

                // Draw the outline shape again, clipped to the full draw area.
                val width = scope.size.width
                val height = scope.size.height
                val outerBounds = scope.size
                scope.drawContext.canvas.save()
                scope.drawContext.transform.clipRect(0f, 0f, width, height, ClipOp.Intersect)
                if (isRounded) {
                    // This pass reads the constructor's outline, not the ref, and casts it to
                    // Rounded whenever the ref's outline was rounded.
                    val roundRect = (outline as Outline.Rounded).roundRect
                    scope.drawRoundRect(
                        brush = brush,
                        topLeft = Offset(roundRect.left, roundRect.top),
                        size = Size(roundRect.width, roundRect.height),
                        cornerRadius = roundRect.topLeftCornerRadius,
                        style = BorderKt.a
                    )
                } else {
                    scope.drawPath(pathRef.element as Path, brush, style = BorderKt.a)
                }
                scope.drawContext.canvas.restore()
                scope.drawContext.size = outerBounds
            } else {
                // The cast fails for any DrawStyle other than Stroke. The stroke is centred on the
                // edges, so it is inset by half its width: a 4 px stroke on a 100 x 50 area gives
                // a rect at 2,2 sized 96 x 46.
                val stroke = currentStroke as Stroke
                val strokeWidth = stroke.width
                val inset = strokeWidth / 2
                scope.drawRect(
                    brush = brush,
                    topLeft = Offset(inset, inset),
                    size = Size(scope.size.width - strokeWidth, scope.size.height - strokeWidth),
                    style = strokeRef.element as DrawStyle
                )
            }
        }
    }
}
