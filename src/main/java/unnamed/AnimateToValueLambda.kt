/*
 * Animates the owner's alpha to the target value with the given spec, then passes a Finished
 * reason and the alpha reached to onFrame.
 */
package unnamed

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.FiniteAnimationSpec

class AnimateToValueLambda(
    private val owner: FadeTransitionAnimation,
    private val targetValue: Float,
    private val animationSpec: FiniteAnimationSpec<Float>,
    private val onFrame: (AnimationEndReason, Float) -> Unit
) {
    suspend fun animate() {
        owner.alpha.animateTo(targetValue, animationSpec)
        onFrame(AnimationEndReason.Finished, owner.alpha.value)
    }
}
