/*
 * Measures each child with the incoming constraints and sizes the layout to the largest child
 * width and height, unless the transition animations supply their own size and offset. When
 * isAnimatingState reads false during measurement, a pending Exiting state becomes Gone and
 * Entering becomes Visible, so the enter/exit state advances as a side effect of layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimStates
import androidx.compose.animation.TransitionAnimations
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class AnimatedSizeMeasurePolicy(
    val animations: TransitionAnimations,
    val isAnimatingState: MutableState<Boolean>,
    val animState: MutableState<AnimStates>,
) : MeasurePolicy {

    override fun MeasureScope.measure(measureables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measureables.map { it.measure(constraints) }
        // Width and height are maximised separately, so children of 100x20 and 40x60 give 100x60;
        // with no children both are 0.
        val maxWidth = placeables.maxByOrNull { it.width }?.width ?: 0
        val maxHeight = placeables.maxByOrNull { it.height }?.height ?: 0

        // A null result falls back to the measured maximum, placed at IntOffset.Zero.
        val animatedSize = animations.getAnimatedSize(IntSize(maxWidth, maxHeight))
        val offset: IntOffset
        val size: IntSize
        if (animatedSize != null) {
            offset = animatedSize.first
            size = animatedSize.second
        } else {
            offset = IntOffset.Zero
            size = IntSize(maxWidth, maxHeight)
        }

        // Once nothing is animating any more, settle a pending enter or exit
        if (!isAnimatingState.value) {
            if (animState.value == AnimStates.Exiting) {
                animState.value = AnimStates.Gone
            } else if (animState.value == AnimStates.Entering) {
                animState.value = AnimStates.Visible
            }
        }

        return layout(size.width, size.height) {
            // Every child is placed at the same offset, stacked on top of one another.
            placeables.forEach { it.place(offset) }
        }
    }
}
