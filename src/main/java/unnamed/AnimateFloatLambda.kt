/*
 * Runs one float animation to a target as a suspendable call. When it finishes, it hands the final
 * value to the change listener, if one is set at that moment.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.isFinished
import androidx.compose.runtime.State

class AnimateFloatLambda(
        val animationState: AnimationState<Float, AnimationVector1D>,
        val targetValue: Float,
        val animationSpec: AnimationSpec<Float>,
        val onValueChangeState: State<Function1<Float, Unit>?>
) {
    suspend operator fun invoke() {
        // Passing !isFinished means a state that is still running keeps its last frame time as the
        // start, instead of beginning in a new frame.
        animationState.animateTo(
                targetValue,
                animationSpec,
                !animationState.isFinished
        )
        // The listener is read from the State only after the animation ends, so a listener swapped
        // in during the run gets the final value. A null listener skips the call.
        onValueChangeState.value?.invoke(animationState.value)
    }
}
