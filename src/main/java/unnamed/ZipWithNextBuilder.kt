/*
 * Yields transform applied to each adjacent pair of the sequence inside a sequence builder; for
 * example, 1, 2, 3 yields transform(1,2) and then transform(2,3).
 */
package unnamed

class ZipWithNextBuilder<T, R>(
    private val sequence: Sequence<T>,
    private val transform: (a: T, b: T) -> R
) {
    suspend operator fun SequenceScope<R>.invoke() {
        val iterator = sequence.iterator()
        // Empty or single-element input yields nothing.
        if (!iterator.hasNext()) return
        var current = iterator.next()
        while (iterator.hasNext()) {
            val next = iterator.next()
            yield(transform(current, next))
            current = next
        }
    }
}
