/*
 * Animates content size through anim and content position through offsetAnimatable. animateTo
 * computes the aligned target offset and starts one coroutine for each value whose target has
 * changed. offset and isAnimating read the current state of both animations.
 */
package unnamed

import androidx.compose.animation.SizeAnimation
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SizeAnimationImpl2(
    override val anim: Animatable<IntSize, AnimationVector2D>,
    initialOffset: IntOffset,
    override var clip: Boolean,
    private val scope: CoroutineScope,
    override val listener: (IntSize, IntSize) -> Unit
) : SizeAnimation {
    // Current offset of the content, animated towards its aligned position.
    private val offsetAnimatable: Animatable<IntOffset, AnimationVector2D> =
        Animatable(IntOffset.Zero, IntOffset.VectorConverter, IntOffset(1, 1))
    /**
     * Fixed at top-start. The alignment passed to animateTo is used only to compute the target
     * offset.
     */
    override val alignment = Alignment.TopStart

    init {
        // Moves from zero to the initial offset in the constructor's scope. Later moves use the
        // scope passed to animateTo.
        scope.launch { offsetAnimatable.animateTo(initialOffset) }
    }

    override val offset: (IntSize) -> IntOffset
        get() = { offsetAnimatable.value }

    override fun animateTo(
        measuredSize: IntSize,
        alignment: Alignment,
        lookaheadSize: IntSize,
        spec: FiniteAnimationSpec<IntSize>,
        scope: CoroutineScope
    ): SizeAnimation {
        // Always left-to-right. For example, Center with lookahead 100x100 and measured 60x40
        // gives (-20, -30).
        val targetOffset = alignment.align(lookaheadSize, measuredSize, LayoutDirection.Ltr)

        // Launching only when the target changes keeps repeated calls with the same target from
        // restarting a running animation.
        if (offsetAnimatable.targetValue != targetOffset) {
            scope.launch { offsetAnimatable.animateTo(targetOffset) }
        }
        if (anim.targetValue != measuredSize) {
            scope.launch { anim.animateTo(measuredSize, spec) }
        }
        return this
    }

    /**
     * True while either the size or the offset is still moving.
     */
    override val isAnimating: Boolean
        get() = anim.isRunning || offsetAnimatable.isRunning
}
