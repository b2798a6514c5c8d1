/*
 * Tags each emitted value with a fixed index and sends it into a shared channel, then yields so
 * other coroutines can run between emissions.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class ChannelIndexCollector<T>(
    private val channel: Channel<IndexedValue<T?>?>,
    private val index: Int
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}
