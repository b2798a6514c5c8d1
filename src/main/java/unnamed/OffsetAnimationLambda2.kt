package unnamed

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.ui.unit.IntOffset

/**
 * Suspends until the offset reaches endOffset, then reports Finished and the final offset to the
 * listener.
 */
internal suspend fun SizeAnimationImpl.`offsetAnimationLambda2`(endOffset: IntOffset) {
    this.offset.animateTo(endOffset)
    this.listener.invoke(AnimationEndReason.Finished, this.offset.value)
}
