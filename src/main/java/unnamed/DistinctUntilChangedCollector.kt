/*
 * The collector behind a distinct-until-changed flow. Each value is mapped to a key and compared
 * with the last forwarded key, and it is passed downstream only when the two differ. previousKey
 * is the state shared across emissions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class DistinctUntilChangedCollector(
    val options: DistinctUntilChangedFlow,
    val previousKey: Ref.ObjectRef<Any?>,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val key = options.keySelector(value)
        // NULL marks that no key has been collected yet
        val areEquivalent = previousKey.element.let { prev ->
            prev !== NULL && options.areEquivalent(prev, key)
        }

        if (!areEquivalent) {
            previousKey.element = key
            downstream.emit(value)
        }
    }
}
