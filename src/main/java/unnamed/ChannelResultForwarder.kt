/*
 * Folds one channel result into a shared holder: a success overwrites the held value, while a
 * failure rethrows its cause or emits the held value downstream and marks the holder DONE.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

suspend fun <T> ChannelResultForwarder(result: ChannelResult<T>, container: Ref.ObjectRef<Any?>, downStream: kotlinx.coroutines.flow.FlowCollector<T>) {
    val isFailure = result.isFailure
    if (!isFailure) container.element = result.getOrNull()
    if (isFailure) {
        val exception = result.exceptionOrNull()
        // A failure that carries a cause rethrows it before anything is emitted.
        if (exception != null) throw exception
        val old = container.element
        // The NULL surrogate stands for a real null value that was received
        if (old != null) downStream.emit((if (old === NULL) null else old) as T)
        container.element = DONE
    }
}
