/*
 * Turns emitted values into one shared MutableStateFlow. The first value creates the flow and
 * completes deferred with it and the collecting scope's job, and every later value only updates
 * it.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowCollector2(
    val flowRef: Ref.ObjectRef<Any?>,
    val coroutineScope: CoroutineScope,
    val deferred: CompletableDeferred<StateFlowJobPair>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val mutableStateFlow = flowRef.element as MutableStateFlow<Any?>?
        if (mutableStateFlow != null) {
            // Because StateFlow conflates by equality, assigning a value equal to the current one
            // does not notify its collectors.
            mutableStateFlow.value = value
        }else{
            val newMutableStateFlow = MutableStateFlow(value)
            val flowJob = coroutineScope.coroutineContext.job;
            deferred.complete(StateFlowJobPair(newMutableStateFlow, flowJob))
            // Storing the flow in flowRef after completing deferred sends every later emit down
            // the update path.
            flowRef.element = newMutableStateFlow
        }
    }
}
