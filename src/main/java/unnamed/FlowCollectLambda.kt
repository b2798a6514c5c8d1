/*
 * Wraps a ChannelFlow as a producer block, so that running it in a ProducerScope makes the flow
 * collect its elements into that scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

class FlowCollectLambda<T>(private val flow: ChannelFlow<T>) : suspend (ProducerScope<T>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<T>): Unit = flow.collectTo(producerScope)
}
