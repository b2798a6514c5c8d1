package com.melnevex.garvato.extension

import androidx.annotation.WorkerThread

import java.util.concurrent.CancellationException

/**
 * Callbacks for the failure and cancellation of a coroutine launch.
 */
interface LaunchSafe {
    /**
     * Both callbacks run off the main thread. On the JVM, the coroutines CancellationException is
     * this same type.
     */
    @WorkerThread
    fun onCancellation(e: CancellationException)

    @WorkerThread
    fun onFailure(t: Throwable)
}
