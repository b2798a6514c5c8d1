/*
 * Supplies a frame clock for coroutines that suspends until the next frame of a Choreographer
 * obtained once on the main dispatcher.
 */
package unnamed

import android.view.Choreographer

import androidx.compose.runtime.MonotonicFrameClock

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

object ChoreographerFrameClock : MonotonicFrameClock {

    /**
     * Returning the standard key lets this object be found as the frame clock in a coroutine
     * context.
     */
    override val key: CoroutineContext.Key<*>
        get() = MonotonicFrameClock.Key

    private val choreographer: Choreographer

    init {
        // Blocks the first thread that touches this object until the loader has run on the main
        // dispatcher.
        choreographer = runBlocking(Dispatchers.Main.immediate, MainChoreographerLoader(null))
    }

    /**
     * Resumes with onFrame's result when the posted callback fires; on cancellation, the canceller
     * built from the same callback is registered.
     */
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { continuation ->
        val callback = FrameCallbackContinuation(continuation, onFrame)
        choreographer.postFrameCallback(callback)
        continuation.invokeOnCancellation(FrameCallbackCanceller(callback, 12))
    }
}
