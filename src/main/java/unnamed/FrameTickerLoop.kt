package unnamed

import kotlinx.coroutines.delay

// Waits roughly one 16 ms frame, then reports the current time in nanoseconds.
class FrameTickerLoop(val onFrame: (Long) -> Long) {
    /**
     * delay suspends without blocking the thread; onFrame's result is returned as is.
     */
    suspend fun run(): Long {
        delay(16L)
        return onFrame(System.nanoTime())
    }
}
