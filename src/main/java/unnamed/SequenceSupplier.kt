/*
 * Each get hands toStream a fresh iterator over the wrapped sequence.
 */
package unnamed

import java.util.function.Supplier
import kotlin.sequences.Sequence

class SequenceSupplier<T>(@JvmField val sequence: Sequence<T>) : Supplier<Any?> {
    override fun get(): Any? {
        return toStream(sequence.iterator())
    }
}
