/*
 * Animates an IntOffset Animatable to the slide's target offset for the given size with the
 * slide's spec. It then passes a Finished reason and the final offset to the
 * SlideTransitionAnimation listener.
 */
package unnamed

import androidx.compose.animation.Slide
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class SlideAnimationLambda(
    private val animatable: Animatable<IntOffset, AnimationVector2D>,
    private val slide: Slide,
    private val size: IntSize,
    private val onFinished: SlideTransitionAnimation
) {
    suspend fun animate() {
        animatable.animateTo(
            slide.slideOffset(size),
            slide.animationSpec
        )
        onFinished.listener.invoke(AnimationEndReason.Finished, animatable.value)
    }
}
