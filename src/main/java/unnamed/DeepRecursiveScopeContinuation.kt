/*
 * Keeps a deep-recursive computation's state in one object that is both its scope and a
 * continuation. Each recursive call stores its argument in value and the caller's continuation in
 * cont, then suspends instead of calling deeper, so nesting lives in these fields rather than in
 * stack frames. resumeWith clears cont and keeps the outcome in result. Calling a different
 * DeepRecursiveFunction swaps in that function's block and wraps the caller's continuation so the
 * caller's block comes back first.
 */
package unnamed

import kotlin.DeepRecursiveFunction
import kotlin.DeepRecursiveScope
import kotlin.a
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
class DeepRecursiveScopeContinuation<T, R>(
    var block: suspend DeepRecursiveScope<*, *>.(Any?) -> Any?,
    var value: Any?
) : DeepRecursiveScope<T, R>(), Continuation<R> {

    /**
     * Starts as the scope itself, so a result that finishes the outermost block arrives through
     * resumeWith.
     */
    var cont: Continuation<Any?>? = this as Continuation<Any?>

    var result: Result<Any?> = a

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<R>) {
        cont = null
        this.result = result
    }

    override suspend fun callRecursive(value: T): R {
        this.value = value
        return suspendCoroutineUninterceptedOrReturn {
            cont = it as Continuation<Any?>
            COROUTINE_SUSPENDED
        }
    }

    override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val scope = this@DeepRecursiveScopeContinuation
            val function = this@callRecursive.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
            val oldBlock = scope.block
            if (function !== oldBlock) {
                // switch to the called function's block; the completion switches back to the caller's one
                scope.block = function
                scope.cont = Continuation<Any?>(EmptyCoroutineContext) {
                    scope.block = oldBlock
                    scope.cont = continuation as Continuation<Any?>
                    // The result is stored rather than passed on, so the caller's continuation is
                    // not run from inside this wrapper.
                    scope.result = it
                }
            } else {
                // With the same function no block swap is needed, so the caller's own continuation
                // is kept.
                scope.cont = continuation as Continuation<Any?>
            }
            scope.value = value
            COROUTINE_SUSPENDED
        }
}
