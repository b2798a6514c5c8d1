/*
 * Suspends while the size animates to the target, then tells the listener it finished, passing the
 * final value.
 */
package unnamed

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

internal suspend inline fun SizeAnimationState.animateSize(size: IntSize, spec: FiniteAnimationSpec<IntSize>) {
    anim.animateTo(size, spec)
    listener(AnimationEndReason.Finished, anim.value)
}
