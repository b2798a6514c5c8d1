/*
 * Suspends while the given collector handles a single emitted null value.
 */
package unnamed

@Suppress("unused")
private suspend fun FlowEmitContinuation(source: ErrorCapturingCollector) {
    source.emit(null)
}
