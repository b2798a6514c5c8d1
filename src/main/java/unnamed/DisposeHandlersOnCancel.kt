/*
 * Acts as a cancel handler that, when invoked with any cause, including null, disposes the handle
 * inside each AwaitAllHandle in the array it was built with.
 */
package unnamed

import kotlinx.coroutines.CancelHandler

internal class DisposeHandlersOnCancel(private val handles: Array<AwaitAllHandle>) : CancelHandler() {

    fun disposeAll() {
        for (handle in handles) {
            handle.handle.dispose()
        }
    }

    override fun invoke(cause: Throwable?) {
        disposeAll()
    }

    override fun toString(): String = "DisposeHandlersOnCancel[$handles]"
}
