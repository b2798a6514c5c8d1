/*
 * Passes null to the emitter's emit and suspends until that call returns.
 */
package unnamed

suspend fun FlowCollectContinuation3(emitter: FlowEmitter) {
    emitter.emit(null)
}
