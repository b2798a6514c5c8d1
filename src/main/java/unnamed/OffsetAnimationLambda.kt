package unnamed

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.ui.unit.IntOffset

/**
 * Animates to [offset] and reports the reached value to the listener.
 */
suspend fun OffsetAnimation.animateToOffset(offset: IntOffset) {
    anim.animateTo(offset)
    // Reached only after animateTo returns; an exception or cancellation there skips the listener.
    listener.invoke(AnimationEndReason.Finished, anim.value)
}
