/*
 * Suspends until the size animation reaches endValue under the given spec, then tells the listener
 * it finished with the final value.
 */
package unnamed

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

suspend fun SizeAnimationImpl.animateSizeCoroutine(
    endValue: IntSize, endAnimationSpec: FiniteAnimationSpec<IntSize>
) {
    anim.animateTo(targetValue = endValue, animationSpec = endAnimationSpec)
    listener.invoke(
        AnimationEndReason.Finished, anim.value
    )
}
