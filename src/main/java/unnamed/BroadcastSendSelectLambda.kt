/*
 * Runs the send side of a select clause on a broadcast channel. It suspends in send and then,
 * under the channel's lock, reports whether the element went out to the waiting select.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannelImpl
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.selects.TrySelectDetailedResult

class BroadcastSendSelectLambda(
    private val channel: BroadcastChannelImpl<Any?>,
    private val element: Any,
    private val select: SelectInstance<*>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var sent: Boolean
        try {
            channel.send(element)
            sent = true
        } catch (e: Throwable) {
            // A failure counts as a closed channel only when the channel is closed for sending and
            // the error is the close exception. Any other error propagates to the caller.
            if (channel.isClosedForSend && (e is ClosedSendChannelException || channel.sendException === e)) {
                sent = false
            } else {
                throw e
            }
        }

        // Record the send outcome for the select clause, then try to complete it.
        channel.m.withLock {
            channel.p.put(select, if (sent) Unit else CHANNEL_CLOSED)
            // The entry for this select stays in p only when trySelectDetailed asks for
            // re-registration, and it is removed in every other case.
            if ((select as SelectImplementation<Any?>).trySelectDetailed(
                    channel, Unit
                ) !== TrySelectDetailedResult.REREGISTER
            ) channel.p.remove(select)

        }
    }
}
