/*
 * Suspends while the given collector emits a null value.
 */
package unnamed

suspend fun emitContinuation8(collector: DistinctUntilChangedCollector) =
    collector.emit(null)
