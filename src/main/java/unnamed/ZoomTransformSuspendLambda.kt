/*
 * Applies zoomDelta as a multiplicative zoom change, so 1f keeps the scale and 2f doubles it.
 */
package unnamed

import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset

class ZoomTransformSuspendLambda(private val zoomDelta: Float) : suspend TransformScope.() -> Unit {
    override suspend fun invoke(scope: TransformScope) {
        // Zoom only: no pan, no rotation
        scope.transformBy(zoomDelta, Offset.Zero, 0f)
    }
}
