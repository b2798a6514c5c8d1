package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

// Sends Unit to the producer's channel after an initial delay and then once per period.
class TickerProducer(val initialDelay: Long, val period: Long) {
    suspend fun invoke(producerScope: ProducerScope<Unit>) {
        // The first tick waits initialDelay, then ticks follow every period.
        delay(initialDelay)
        // Only cancellation of the producer ends this loop.
        while (true) {
            // send suspends while the channel is full, so ticks can drift later.
            producerScope.channel.send(Unit)
            delay(period)
        }
    }
}
