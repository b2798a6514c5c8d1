/*
 * Calls the given suspend block once and ignores whatever it returns.
 */
package unnamed

suspend fun SuspendBlockInvoker(block: suspend () -> Any?) {
    block()
}
