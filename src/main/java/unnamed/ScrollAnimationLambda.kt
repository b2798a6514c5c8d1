/*
 * Advances a float scroll animation by one frame. It samples the vectorized spec at the time
 * elapsed since startTime, converts the sample to a float, and scrolls by its difference from the
 * last applied value. valueRef is shared state that tracks how far the scroll has actually moved.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import kotlin.jvm.internal.Ref

class ScrollAnimationLambda(
    private val converter: TwoWayConverter<Float, AnimationVector1D>,
    private val spec: VectorizedAnimationSpec<AnimationVector1D>,
    private val startTime: Long,
    private val initialValue: AnimationVector1D,
    private val initialVelocity: AnimationVector1D,
    private val valueRef: Ref.FloatRef,
    private val scrollState: ScrollAnimationLoop,
    private val target: Float
) : Function1<Long, Boolean> {
    override fun invoke(time: Long): Boolean {
        val vector = spec.getValueFromNanos(
            time - startTime,
            initialValue,
            initialVelocity,
            initialValue
        )
        val newValue = converter.convertFromVector(vector)
        // Example: with valueRef at 10 and a sample of 25, delta is 15. If scrollBy consumes only
        // 6, valueRef becomes 16 and true is returned. If it consumes all 15, valueRef becomes 25
        // and the result is whether 25 equals target.
        val delta = newValue - valueRef.element
        val consumed = scrollState.scrollScope.scrollBy(delta)
        return when {
            consumed != delta -> {
                valueRef.element += consumed
                true
            }
            else -> {
                valueRef.element = newValue
                // This is an exact float comparison, so the step reports true here only when the
                // sampled value lands exactly on target.
                newValue == target
            }
        }
    }
}
