/*
 * Adapts a stored lambda or retry helper to an RxJava Function, with an integer kind choosing the
 * branch. Kinds 0 to 17 cast the target to a one-argument function and return its result for the
 * input. That result is a Publisher for kinds 10, 12 and 13 and an ObservableSource for the
 * others. Any other kind treats the target as a retry helper and the input as an error, and
 * returns either a delay timer or that error. If the target does not match its kind, apply throws
 * ClassCastException.
 */
package unnamed

import com.melnevex.garvato.services.helper.RxRetryWithDelay
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * target and kind are fixed at construction, and kind alone picks the branch on every apply.
 */
class ObservableFunctionWrapper(private val target: Any, private val kind: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        7 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as ((Any) -> ObservableSource<*>)
            block(t)
        }
        9 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        10 -> {
            // Kinds 10, 12 and 13 yield a Reactive Streams Publisher instead of an
            // ObservableSource.
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> Publisher<*>
            block(t)
        }
        11 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        12 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> Publisher<*>
            block(t)
        }
        13 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> Publisher<*>
            block(t)
        }
        14 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        15 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        16 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        17 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (Any) -> ObservableSource<*>
            block(t)
        }
        else -> {
            // Retry after a delay until the attempt limit is reached, then pass the error on
            val wrapper = target as RxRetryWithDelay
            // The input must be a Throwable here, or the cast throws.
            val throwable = t as Throwable
            // The counter is incremented before the comparison, and the change stays in the shared
            // helper. With retryAttempt at 0 and maxRetries at 3, the first two errors get a timer
            // and the third is passed on as an error.
            if (++wrapper.retryAttempt < wrapper.maxRetries) {
                // The timer emits once after retryDelay milliseconds.
                Observable.timer(wrapper.retryDelay.toLong(), TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Any>(throwable)
            }
        }
    }
}
