/*
 * Compose draw modifier that runs a caller-supplied drawing block behind the node's content,
 * carrying inspector info for tooling.
 */
package unnamed

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

class DrawBehindModifier(
    private val onDraw: (DrawScope) -> Unit,
    inspectorInfo: (InspectorInfo) -> Unit
) : InspectorValueInfo(inspectorInfo), DrawModifier {

    override fun ContentDrawScope.draw() {
        // Calling onDraw before drawContent is what puts it behind; swapping the two would paint
        // over the content.
        onDraw(this)
        drawContent()
    }
}
