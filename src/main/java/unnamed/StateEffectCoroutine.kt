/*
 * Passes the given state and this scope's coroutine context to d35, then runs block with the
 * returned object as its receiver.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.stateEffect(
    block: suspend ProduceStateScope<T>.() -> Unit,
    state: MutableState<T>
) {
    val producerState = d35(state, this.coroutineContext)
    producerState.block()
}
