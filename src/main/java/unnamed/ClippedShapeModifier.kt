/*
 * Holds a shape, clip flag and elevation, and exposes them as a composable modifier extension that
 * applies all three through a graphics layer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

internal class ClippedShapeModifier(
    private val shape: Shape,
    private val clip: Boolean,
    private val elevation: Dp
) {
    /**
     * Reads LocalDensity during composition, so the Dp elevation becomes shadow pixels for the
     * current screen density.
     */
    val factory: @Composable Modifier.() -> Modifier = {
        val density = LocalDensity.current
        val elevationPx = with(density) { elevation.toPx() }
        graphicsLayer(shadowElevation = elevationPx, shape = shape, clip = clip)
    }
}
