/*
 * Animates the state to the target value, then passes the settled value to the optional callback
 * held in the State. The callback runs only after animateTo returns.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.isFinished
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.animateValueCoroutine(
    state: AnimationState<Any, AnimationVector>,
  targetValue: Any,
  animationSpec: AnimationSpec<Any>,
  valueChangeState: State<((Any) -> Unit)?>
): Unit {
    // Passing !isFinished marks the run as sequential when the state is still mid-animation.
    state.animateTo(targetValue = targetValue, animationSpec = animationSpec, sequentialAnimation = !state.isFinished)
    valueChangeState.value?.invoke(state.value)
}
