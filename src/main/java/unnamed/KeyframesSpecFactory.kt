/*
 * Builds the keyframe animation spec for a boolean transition segment, choosing one keyframes
 * configuration when the segment targets true and a different one when it targets false.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.PropertyValuesHolder1D
import kotlin.jvm.functions.Function4

internal class KeyframesSpecFactory(
    private val durationMillis: Int,
    private val delayMillis: Int,
    private val staggerDelay: Int,
    private val values: PropertyValuesHolder1D,
    private val curve: Function4<*, *, *, *, *>
) {
    val spec: @Composable Transition.Segment<Boolean>.() -> KeyframesSpec<*> = {
        if (targetState) {
            keyframes(KeyframesConfigLambda(durationMillis, delayMillis, values, curve))
        } else {
            // Only the false-target branch receives staggerDelay; the true-target branch does not
            // use it.
            keyframes(DailyLoginLambda(durationMillis, staggerDelay, delayMillis, values, curve))
        }
    }
}
