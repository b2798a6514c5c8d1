/*
 * Runs a slide animation to completion, animating the offset toward zero with the slide's own
 * spec. It then reports a finished end reason and the final offset to the callbacks.
 */
package unnamed

import androidx.compose.animation.Slide
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset

class AnimateSlideOffsetLambda(private val animatable: Animatable<IntOffset, AnimationVector2D>,
		private val slide: Slide, private val callbacks: SlideAnimationCallbacks) {

    suspend fun animateSlideOffset() {
        animatable.animateTo(IntOffset.Zero, slide.animationSpec)
        callbacks.onEnd(AnimationEndReason.Finished, animatable.value)
    }
}
