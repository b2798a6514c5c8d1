/*
 * Measures the pointer velocity from the tracker and hands it, together with the scroll direction
 * and velocity states, to ScrollableKt.a.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.util.VelocityTracker

class VelocityFlingSuspendLambda(val it: VelocityTracker, val scrollDirectionState: State<Float>, val velocityState: State<Float>) {
    suspend fun run(){
        val velocity = it.calculateVelocity()
        ScrollableKt.a(scrollDirectionState, velocityState, velocity)
    }
}
