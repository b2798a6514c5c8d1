/*
 * Emits one null value into the wrapped FlowScanCollector from a suspending call.
 */
package unnamed

class FlowEmitContinuation4(
    val flow: FlowScanCollector
) {
    suspend fun emitNull() {
        flow.emit(null)
    }
}
