/*
 * Stores a frame-clock block and a clock; test runs the block in the given scope with that clock.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope

class MonotonicFrameLoopCoroutine(
    val block2: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
    val clock: MonotonicFrameClock
) {

    suspend fun test(scope: CoroutineScope) {
        block2(scope, clock)
    }

}
