package unnamed

/**
 * Returns a lazily evaluated sequence that yields [initial] and then each accumulation value
 * produced by applying [operation] to the element's index, the current accumulator and the element.
 */
public fun <T, R> Sequence<T>.runningFold(initial: R, operation: (index: Int, acc: R, T) -> R): Sequence<R> =
    sequence {
        var accumulator = initial
        // initial is yielded first, so an empty source gives one element; [5, 7] summed from 0
        // gives 0, 5, 12.
        yield(accumulator)
        for ((index, element) in this@runningFold.withIndex()) {
            accumulator = operation(index, accumulator, element)
            yield(accumulator)
        }
    }
