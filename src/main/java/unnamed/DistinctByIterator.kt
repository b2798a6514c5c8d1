/*
 * computeNext pulls from source until the keySelector result is added to observed, then emits that
 * element. When source runs out, done() ends the iteration.
 */
package unnamed

import kotlin.collections.AbstractIterator

// Yields each element whose key has not been seen before.
class DistinctByIterator(
    val source: Iterator<Any>,
    val keySelector: Function1<Any?, Any?>
) : AbstractIterator<Any?>() {

    public override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector.invoke(next)
            if (observed.add(key)) {
                setNext(next)
                return
            }
        }
        done()
    }

    /**
     * Keys stay here for the iterator's whole life, and a null key counts once like any other.
     */
    val observed: HashSet<Any?> = HashSet()

}
