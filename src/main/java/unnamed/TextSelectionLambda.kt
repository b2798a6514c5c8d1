/*
 * Bundles several text callbacks into one function object, chosen by index. Index 0 stores a
 * selection range, 1 subscribes a selectable for the life of a disposable effect, 2 draws the
 * selection background and the text, 3 appends the current layout result to a list, and any other
 * index registers the index-3 action with semantics. Branches 0 and 1 write fields on controller.a
 * that branches 2 and 3 read. Branches 1 and the last one create new instances with indexes 0 and
 * 3 to serve as their callbacks.
 */
package unnamed

import androidx.compose.foundation.text.TextController
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

@Suppress("UNCHECKED_CAST")
class TextSelectionLambda(private val controller: TextController, private val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0 -> {
                // A null range is stored as well; branch 2 then skips the selection background.
                val range = arg as TextRange?
                controller.a.selectionRange = range
                Unit
            }
            1 -> {
                val scope = arg as DisposableEffectScope
                val state = controller.a
                val registrar = controller.b
                // If controller.b is null, nothing is subscribed and selectable becomes null. The
                // delegate gets an index-0 instance as its selection callback, plus lambdas that
                // read the layout coordinates and the result each time they are called rather than
                // now.
                state.selectable = registrar?.subscribe(
                    MultiWidgetSelectionDelegate(
                        TextSelectionLambda(controller, 0) as (TextRange?) -> Unit,
                        { controller.a.layoutCoordinates },
                        { controller.a.layoutResult }
                    )
                )
                // On dispose, the stored selectable is unsubscribed, so the registration lasts
                // only while the effect stays active.
                scope.onDispose {
                    controller.a.selectable?.let { controller.b?.unsubscribe(it) }
                }
            }
            2 -> {
                val scope = arg as DrawScope
                val layoutResult = controller.a.layoutResult
                // Without a layout result nothing is drawn, not even the text.
                if (layoutResult != null) {
                    val canvas = scope.drawContext.canvas
                    val state = controller.a
                    val selectionRange = state.selectionRange
                    if (selectionRange != null) {
                        // The background is painted before the text, so the highlight sits beneath
                        // the glyphs. min and max keep the span ordered even when the selection is
                        // reversed, for example start 8 and end 3 paint 3 to 8.
                        TextDelegate.paintBackground(
                            selectionRange.min,
                            selectionRange.max,
                            state.selectionPaint,
                            canvas,
                            layoutResult
                        )
                    }
                    TextDelegate.paint(canvas, layoutResult)
                }
                Unit
            }
            3 -> {
                val list = arg as MutableList<TextLayoutResult>
                var added = false
                // Returns true only when a layout result existed and was appended; false means
                // there was no layout yet.
                if (controller.a.layoutResult != null) {
                    list.add(controller.a.layoutResult!!)
                    added = true
                }
                added
            }
            else -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Registers an index-3 instance as the getTextLayoutResult semantics action.
                receiver.getTextLayoutResult(
                    action = TextSelectionLambda(controller, 3) as (MutableList<TextLayoutResult>) -> Boolean
                )
                Unit
            }
        }
    }
}
