package unnamed

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Modifier that draws the indication onto the corresponding element.
 */
class IndicationDrawModifier(val indication: IndicationInstance) : DrawModifier {
    /**
     * The indication draws the whole element. It must call drawContent itself, or the content is
     * not drawn.
     */
    override fun ContentDrawScope.draw() {
        with(indication) {
            drawIndication()
        }
    }
}
