/*
 * When invoked in composition, appends to the incoming modifier a cached drawing step built by
 * ShapeBrushDrawBlock from the given shape, width and brush.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

class ShapeBrushComposedModifier(
    val shape: Shape,
    val width: Float,
    val brush: Brush,
) {
    @Composable
    public operator fun invoke(modifier: Modifier): Modifier =
        modifier.then(
            Modifier
                .drawWithCache(ShapeBrushDrawBlock(shape, width, brush))
        )
}
