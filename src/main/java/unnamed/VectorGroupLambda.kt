/*
 * Composable wrapper that passes every parameter, in the same order, to Compose's vector Group.
 * The rotation, pivot, scale, translation and clip path then apply to the vector content drawn
 * inside it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.Group
import androidx.compose.ui.graphics.vector.PathNode

@Composable
fun VectorGroupLambda(
    name: String,
    rotation: Float,
    pivotX: Float,
    pivotY: Float,
    scaleX: Float,
    scaleY: Float,
    translationX: Float,
    translationY: Float,
    clipPath: List<PathNode>,
    content: @Composable () -> Unit
) {
    Group(
        name,
        rotation,
        pivotX,
        pivotY,
        scaleX,
        scaleY,
        translationX,
        translationY,
        clipPath,
        content
    )
}
