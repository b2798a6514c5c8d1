/*
 * Snaps an Animatable to a fixed value as a suspend task by stopping any running animation, then
 * writing the value as both its current value and its target.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

class AnimatableSnapTask(
    private val animatable: Animatable<Any?, AnimationVector>,
    private val targetValue: Any?
) : suspend () -> Unit {

    override suspend fun invoke() {
        animatable.endAnimation()
        animatable.internalState.value = targetValue
        animatable.targetValue = targetValue
    }
}
