/*
 * Wraps one vector-animator Configure call as a composable lambda, so a Transition<Boolean> can
 * drive an AnimatorSet or an ObjectAnimator against a StateVectorOverride, passing startIndex and
 * endIndex straight through.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.Animator
import androidx.compose.ui.graphics.vector.AnimatorSet
import androidx.compose.ui.graphics.vector.ObjectAnimator
import androidx.compose.ui.graphics.vector.StateVectorOverride

class AnimatorConfigLambda(
    private val animator: Animator,
    private val transition: Transition<Boolean>,
    private val stateOverride: StateVectorOverride,
    private val startIndex: Int,
    private val endIndex: Int,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    fun configureAnimator() {
        when (kind) {
            // Kind 0 requires animator to be an AnimatorSet, and any other kind casts it to
            // ObjectAnimator, so a mismatched pairing throws ClassCastException during
            // composition.
            0 -> (animator as AnimatorSet).Configure(transition, stateOverride, startIndex, endIndex)
            else -> (animator as ObjectAnimator).Configure(transition, stateOverride, startIndex, endIndex)
        }
    }

    @Composable
    override fun invoke(): Unit = configureAnimator()
}
