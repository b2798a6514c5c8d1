// ChildCancelledException and DONE are internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.DONE

class ChannelResultCollector(
    val resultRef: Ref.ObjectRef<Any?>,
    val channel: ReceiveChannel<*>
) : suspend (ChannelResult<Any?>) -> Unit {

    // Keeps the received value; on a closed channel cancels the other channel and marks the end.
    override suspend fun invoke(value: ChannelResult<Any?>) {
        val isFailed = value.isFailure
        if (!isFailed) {
            // A success overwrites any earlier value, and a null value is stored too.
            resultRef.element = value.getOrNull()
        }
        // A failure with no exception means a normal close and ends the collection. A failure that
        // carries a cause is rethrown instead.
        if (isFailed) {
            val exception = value.exceptionOrNull()
            if (exception == null) {
                val cancellationException = ChildCancelledException()
                channel.cancel(cancellationException)
                resultRef.element = DONE
            } else {
                throw exception
            }
        }
    }
}
