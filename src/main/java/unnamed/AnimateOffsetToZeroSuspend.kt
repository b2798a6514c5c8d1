package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset

/**
 * Animates the offset back to zero and reports the finished value.
 */
suspend fun animateOffsetToZeroSuspend(
    offsetAnimatable: Animatable<IntOffset, AnimationVector2D>,
    onFinished: SlideAnimationCallbacks,
) {
    offsetAnimatable.animateTo(IntOffset.Zero)
    // animateTo throws on cancellation, so the callback runs only after the animation fully
    // completes.
    onFinished.callback(AnimationEndReason.Finished, offsetAnimatable.value)
}
