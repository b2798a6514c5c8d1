package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

// Runs the producer with a scope that writes its values into the given state.
suspend fun <T> CoroutineScope.runStateProducer(
    producer: suspend ProduceStateScope<T>.() -> Unit,
    state: MutableState<T>
) {
    // The producer runs in this coroutine's context, and the call returns when the producer
    // finishes.
    MutableStateProducerScope(state, this.coroutineContext).producer()
}
