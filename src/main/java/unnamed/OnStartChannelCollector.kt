package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Registers [channel] as a downstream of the producer's multicaster.
 */
internal suspend fun collectOnStart(producer: MulticasterFlowProducer, channel: Channel<Any>) =
  producer.multicaster.channelManager.addDownstream(channel)
