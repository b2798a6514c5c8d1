package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * emitting is a shared Ref, so once set it stays true for all later emits.
 */
class DropWhileCollector(
        private val emitting: Ref.BooleanRef,
        private val downstream: FlowCollector<Any?>,
        private val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {

    // Values are dropped while the predicate holds; after the first miss everything passes through.
    override suspend fun emit(value: Any?) {
        if (emitting.element) {
            downstream.emit(value)
        } else {
            // The predicate is never called again after the first value that fails it.
            if (predicate(value)) return
            emitting.element = true
            downstream.emit(value)
        }
    }

}
