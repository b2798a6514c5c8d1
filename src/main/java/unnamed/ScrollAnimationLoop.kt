package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.withFrameNanos
import kotlin.jvm.internal.Ref

// Takes the first frame time, then steps the animation on every frame until the step reports completion.
suspend fun ScrollScope.ScrollAnimationLoop(
    converter: TwoWayConverter<Float, AnimationVector1D>,
    animationSpec: VectorizedAnimationSpec<AnimationVector1D>,
    startValue: AnimationVector1D,
    endValue: AnimationVector1D,
    valueRef: Ref.FloatRef,
    distance: Float
) {
    // The first frame's timestamp is the animation start; every later step measures play time from
    // it.
    var startTime = withFrameNanos { it }

    do {
        // Each frame moves the scroll and updates valueRef; the loop ends only when the step
        // returns true, at least one step after the start frame.
        val done = withFrameNanos(ScrollAnimationFrameLambda(converter, animationSpec, startTime, startValue, endValue, valueRef, this, distance))
    } while (!done)
}
