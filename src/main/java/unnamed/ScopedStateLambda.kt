/*
 * Builds a ProduceStateScopeImpl from the given state and this scope's coroutine context, then
 * runs the block on it and suspends until it returns.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ScopedStateLambda(
    block: suspend ProduceStateScopeImpl.() -> Unit,
    state: MutableState<Any?>,
) {
    block.invoke(ProduceStateScopeImpl(state, coroutineContext))
}
