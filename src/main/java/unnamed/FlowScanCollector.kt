@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

/**
 * Running accumulation: with addition, inputs 1, 2, 3 emit 1, 3, 6.
 */
class FlowScanCollector(
    val ref: Ref.ObjectRef<Any?>,
    val transform: suspend (Any?, Any?) -> Any?,
    val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        var value: Any? = value
        val prev = ref.element
        // The first value is taken as is, later ones are combined with the accumulator
        if (prev != NULL) {
            value = transform(prev, value)
        }
        // Stored before emitting so the next value combines with this result.
        ref.element = value
        collector.emit(ref.element)
    }

}
