/*
 * Wraps a single-use Java Stream as a Flow that can be collected once. The first collect emits
 * each element in order and then closes the stream, and any later collect throws
 * IllegalStateException.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.stream.Stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreamFlow(private val stream: Stream<Any>) : Flow<Any> {
    @Volatile
    private var consumed = 0

    override suspend fun collect(collector: FlowCollector<Any>) {
        if (_consumedFlag.compareAndSet(this, 0, 1)) {
            try {
                for (value in stream.iterator()) {
                    collector.emit(value)
                }
            } finally {
                // Running in finally closes the stream even when emit throws or the collector is
                // cancelled.
                stream.close()
            }
        } else {
            error("Stream.consumeAsFlow can be collected only once")
        }
    }

    companion object {
        // Guards against collecting the single-use stream more than once
        val _consumedFlag: AtomicIntegerFieldUpdater<StreamFlow> =
            AtomicIntegerFieldUpdater.newUpdater(StreamFlow::class.java, "consumed")
    }
}
