/*
 * Relays every snapshot event into the channel; send suspends while the channel is full.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

internal suspend fun `PageEventCollectLambda`(collector: PageFetcherRefreshCollector, onPageEvent: Channel<Any?>) = collector.snapshot.events.collect { onPageEvent.send(it) }
