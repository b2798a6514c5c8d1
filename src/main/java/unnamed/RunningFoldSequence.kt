package unnamed

// Yields the initial value, then each accumulated value after applying operation to every element.
public fun <T, R> Sequence<T>.runningFold(
  initial: R,
  operation: (acc: R, T) -> R,
): Sequence<R> = sequence {
  var accumulator = initial
  // Yielded before any element, so an empty source still produces one value.
  yield(accumulator)
  this@runningFold.forEach { element ->
    accumulator = operation(accumulator, element)
    yield(accumulator)
  }
}
