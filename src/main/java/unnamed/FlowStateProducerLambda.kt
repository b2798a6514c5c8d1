package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects [flow] into the state's value, on [context] unless it is empty.
 */
internal suspend fun <T> ProduceStateScope<T>.collectFlowIntoState(
    context: CoroutineContext,
    flow: Flow<T>
) {
    // With an empty context, collection stays in the producer's own coroutine and no context
    // switch happens.
    if (context == EmptyCoroutineContext) {
        // Each emission overwrites the state, so only the latest value is kept.
        flow.collect { value = it }
    } else {
        // Call collect in a child coroutine to make sure that the provided context is respected
        withContext(context) {
            flow.collect { value = it }
        }
    }
}
