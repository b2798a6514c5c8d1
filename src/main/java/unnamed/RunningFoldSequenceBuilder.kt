/*
 * Lazily emits running results of operation, seeded with the first element. For 1, 2, 3 with
 * addition it yields 1, 3, 6; an empty sequence yields nothing.
 */
package unnamed

fun <S, T: S> Sequence<T>.runningFoldSequenceBuilder(
    operation: (acc: S, T) -> S): Sequence<S> = sequence {
    val iterator = this@runningFoldSequenceBuilder.iterator()
    if (!iterator.hasNext()) return@sequence
    var accumulator: S = iterator.next()
    yield(accumulator)
    while (iterator.hasNext()) {
        accumulator = operation(accumulator, iterator.next())
        yield(accumulator)
    }
}
