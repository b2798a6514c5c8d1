/*
 * Bridges a coroutine to a CompletableFuture: when the coroutine completes normally, the future
 * completes with its value, and when it is cancelled or fails, the future completes exceptionally
 * with the cause.
 */
package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
internal class FutureCoroutine(
    context: CoroutineContext, private val future: CompletableFuture<Any?>
) : AbstractCoroutine<Any?>(context, initParentJob = true, active = true), BiFunction<Any?, Throwable?, Unit> {
    /**
     * Any call cancels the coroutine, whatever result or exception is given, since both arguments
     * are ignored.
     */
    override fun apply(result: Any?, exception: Throwable?) {
        cancel()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }

    override fun onCompleted(value: Any?) {
        future.complete(value)
    }
}
