package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.RenderVectorGroup

/**
 * Composable content that renders the root group of vector.
 */
class ImageVectorContent(val vector: ImageVector) {

  // The viewport size is ignored; the whole vector tree is rendered.
  @Composable
  operator fun invoke(viewportWidth: Float, viewportHeight: Float) {
    RenderVectorGroup(vector.root)
  }
}
