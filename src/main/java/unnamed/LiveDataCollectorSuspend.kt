/*
 * Bridges a LiveData into a producer channel. An observer forwards each value, and it is added and
 * later removed on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends the values of [block1] into [block] until the channel is closed, then stops observing.
 */
public suspend fun <T> LiveDataCollectorSuspend(block: ProducerScope<T>, block1: LiveData<T>) {
    val observer = Observer<T> { value ->
        block.trySendBlocking(value)
    }
    withContext(Dispatchers.Main.immediate) {
        block1.observeForever(observer)
    }
    // Removal is launched in a new main-thread scope because the close callback does not suspend
    // and runs in the producer's own context.
    block.awaitClose {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            block1.removeObserver(observer)
        }
    }
}
