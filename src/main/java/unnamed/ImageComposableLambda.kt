/*
 * Holds the arguments of Compose's Image so they can be stored and rendered later. Render chooses
 * which Image overload to call from the numeric type and casts image to that overload's parameter
 * type. Every other argument is passed through unchanged.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale

/**
 * Renders the image as a bitmap, a vector or a painter, depending on [type].
 */
class ImageComposableLambda(
    val type: Int,
    val image: Any,
    val contentDescription: String,
    val modifier: Modifier,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?
) {
    @Composable
    fun Render() {
        // Type 0 means ImageBitmap, 1 means ImageVector, and any other value means Painter. If
        // image does not match the chosen class, the cast throws ClassCastException during
        // composition; e.g. type 1 with a Painter fails.
        when (type) {
            0 -> Image(
                bitmap = image as ImageBitmap,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
            )
            1 -> Image(
                imageVector = image as ImageVector,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
            )
            else -> Image(
                painter = image as Painter,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
            )
        }
    }
}
