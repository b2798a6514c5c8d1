/*
 * Animates an IntSize Animatable toward new targets in a coroutine scope supplied by the caller.
 * Content is placed by aligning it inside the current animated size. When a request arrives with a
 * different alignment, the animation hands off to an OffsetSizeAnimation that shares the same
 * Animatable.
 */
package unnamed

import androidx.compose.animation.SizeAnimation
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SizeAnimationImpl(
    override val anim: Animatable<IntSize, AnimationVector2D>,
    override val alignment: Alignment,
    override var clip: Boolean,
    override val listener: (AnimationEndReason, Any) -> Unit
) : SizeAnimation {
    override fun animateTo(
        targetSize: IntSize,
        alignment: Alignment,
        sizeAligned: IntSize,
        spec: FiniteAnimationSpec<IntSize>,
        scope: CoroutineScope
    ): SizeAnimation {
        // A new animation starts only when the target changes, so repeated calls with the same
        // size do not restart the one already running.
        if (anim.targetValue != targetSize) {
            scope.launch {
                anim.animateTo(targetSize, spec)
            }
        }

        var sizeAlignment: SizeAnimation = this
        if (alignment != this.alignment) {
            sizeAlignment = OffsetSizeAnimation(
                anim,
                offset(sizeAligned),
                clip,
                scope,
                listener
                )
        }

        return sizeAlignment
    }

    /**
     * Aligns the given size inside the current animated value using left-to-right direction; for
     * example, centring 100x100 in 200x200 gives offset 50,50.
     */
    override val offset: (IntSize) -> IntOffset
        get() = { size ->
            this@SizeAnimationImpl.alignment.align(
                size,
                anim.value,
                LayoutDirection.Ltr
            )
        }
    override val size: IntSize
        get() = super.size
    override val isAnimating: Boolean
        get() = anim.isRunning
}
