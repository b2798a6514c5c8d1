/*
 * Calls the wrapper's collectFlow with null and suspends until it returns.
 */
package unnamed

suspend fun ValueConsumeContinuation(wrapper: FlowCollectorWrapper) {
    wrapper.collectFlow(null)
}
