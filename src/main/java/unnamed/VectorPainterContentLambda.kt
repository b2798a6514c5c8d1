/*
 * Restart lambda that renders a vector painter again. It replays RenderVector with the captured
 * name, viewport size and content, using the composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.VectorPainter
import kotlin.jvm.internal.Lambda

class VectorPainterContentLambda(
    val painter: VectorPainter,
    val name: String,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val painterContent: @Composable (Float, Float) -> Unit,
    val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is ignored; the captured flags are passed on with their
        // lowest bit set.
        return painter.RenderVector(
            name,
            viewportWidth,
            viewportHeight,
            painterContent,
            composer,
            changedFlags or 1
        )
    }

}
