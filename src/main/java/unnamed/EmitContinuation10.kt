/*
 * Passes null to the collector's emit and suspends until it returns.
 */
package unnamed

suspend fun EmitContinuation10(collector: ProducerCollector) {
    collector.emit(null)
}
