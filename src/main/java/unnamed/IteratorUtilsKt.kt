/*
 * Helpers that drain an iterator into a callback or wrap it in an IndexingIterator.
 */
package unnamed

inline fun <T> forEach(
    iterator: Iterator<T>,
    operation: (T) -> Unit
) {
    while (iterator.hasNext()) {
        operation.invoke(iterator.next())
    }
}

fun <T> withIndex(iterator: Iterator<T>): Iterator<IndexedValue<T>> =
    IndexingIterator(iterator)
