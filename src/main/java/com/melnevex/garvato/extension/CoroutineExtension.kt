package com.melnevex.garvato.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches [block] in this scope, run in [withContext]. A scope that is a [LaunchSafe] (such as
 * ScopedViewModel) gets the block's failure or cancellation; any other scope sees it as usual.
 */
fun CoroutineScope.dispatch(
    withContext: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val launchSafe = this as? LaunchSafe
    return launch {
        try {
            withContext(withContext, block)
        } catch (e: CancellationException) {
            launchSafe?.onCancellation(e) ?: throw e
        } catch (t: Throwable) {
            launchSafe?.onFailure(t) ?: throw t
        }
    }
}
