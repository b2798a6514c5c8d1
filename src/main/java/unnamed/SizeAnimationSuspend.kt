/*
 * Animates the stored size animation to the target size with the layout modifier's spec and, only
 * when the animation ends as Finished, calls the modifier's listener with the start size and final
 * size; interrupted runs skip the listener.
 */
package unnamed

import androidx.compose.animation.SizeAnimationModifier.AnimData
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize

internal suspend fun AnimData.sizeAnimationSuspend(targetSize: IntSize, scope: SizeAnimationLayoutModifier) {
    val anim = this.anim
    val result: AnimationResult<IntSize, AnimationVector2D> = anim.animateTo(targetSize, scope.animSpec)
    if (result.endReason == AnimationEndReason.Finished) {
        val listener = scope.animationBlock
        if (listener != null) {
            listener.invoke(startSize, result.endState.value)
        }
    }
}
