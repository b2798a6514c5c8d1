/*
 * Runs the given suspend function in the caller's coroutine and returns once it finishes.
 */
package unnamed

suspend fun InvokeFunctionSuspend(function: suspend () -> Unit) {
    function.invoke()
}
