/*
 * Forwards every value of source to a StateFlowCollector2 that shares a fresh reference holder,
 * the scope and the deferred. Any failure completes the deferred exceptionally, so awaiters see
 * it, and is then rethrown.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

class DeferredFlowCollector(
    val source: Flow<Any?>,
    val deferred: CompletableDeferred<Any?>
) {
    suspend fun collectInto(scope: CoroutineScope) {
        try {
            val lastValue = Ref.ObjectRef<Any?>()
            source.collect(StateFlowCollector2(lastValue, scope, deferred))
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
            throw e
        }
    }
}
