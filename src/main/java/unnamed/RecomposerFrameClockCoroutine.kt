/*
 * Reads the frame clock from frameClockSource and hands it with frameSignal to recomposer.e,
 * suspending until that call returns.
 */
package unnamed

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope

class RecomposerFrameClockCoroutine(val recomposer: Recomposer, val frameClockSource: FrameClockSource, val frameSignal: FrameSignal) {
    var scope: CoroutineScope? = null

    suspend fun runFrameClock() {
        val frameClock = frameClockSource.frameClock
        recomposer.e(frameClock, frameSignal)
    }
}
