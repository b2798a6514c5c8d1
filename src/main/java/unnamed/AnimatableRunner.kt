/*
 * Runs one animation on an Animatable from a suspend call and reports how it ended. run first
 * primes the Animatable's state. It then advances a copied AnimationState frame by frame through
 * animate with a TrackingLambda. Whether the run completes or is cancelled, it ends the Animatable
 * afterwards.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.copy
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class AnimatableRunner<T, V : AnimationVector>(
    private val animatable: Animatable<T, V>,
    private val initialValue: T,
    private val animation: Animation<T, V>,
    private val startTime: Long,
    private val onFrame: (Animatable<T, V>) -> Unit
) {

    suspend fun run(): AnimationResult<T, V> {
        // Holds a flag that is shared with TrackingLambda; run reads it only after animate
        // returns, to choose the end reason.
        val hasFinished = Ref.BooleanRef()
        try {
            val state = animatable.internalState
            // initialValue is converted to a vector and written as the state's velocity, not as
            // its value.
            val initLambda = animatable.typeConverter.convertToVector(initialValue)
            state.velocityVector = initLambda
            animatable.targetValue = animation.targetValue
            animatable.running = true
            // The copy, not internalState itself, is what animate advances and what the result
            // returns; its finish time starts at Long.MIN_VALUE.
            val animationState = animatable.internalState.copy(finishedTimeNanos = Long.MIN_VALUE)
            val trackingLambda = TrackingLambda(0, animatable, animationState, onFrame, hasFinished)
            animationState.animate(animation, startTime, trackingLambda)
            // A set flag gives BoundReached; an unset one means the animation ran to its end and
            // gives Finished.
            val endReason = if (hasFinished.element) AnimationEndReason.BoundReached else AnimationEndReason.Finished
            // endAnimation runs on both the normal and the cancelled path, so running does not
            // stay true after run leaves.
            animatable.endAnimation()
            return AnimationResult(animationState, endReason)
        } catch (e: CancellationException) {
            // Only cancellation ends the animation here; other failures propagate as they are.
            animatable.endAnimation()
            throw e
        }
    }
}
