package unnamed

import androidx.paging.FlattenedPageEventStorage
import androidx.paging.PageEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EventStore2<T : Any> {

    /**
     * The events, stored as a flat list of [PageEvent].
     */
    @JvmField
    val events: FlattenedPageEventStorage<T> =
        FlattenedPageEventStorage()

    /**
     * The list of active [ChannelSender]s to forward new events to.
     */
    @JvmField
    var filters = listOf<ChannelSender<IndexedValue<PageEvent<T>>>>()

    /**
     * The mutex used to pause collection that is subject to change. For example, when a new event
     * is being added, this prevents [collectIndexedEvents] from being invoked at the same time.
     */
    @JvmField
    val mutex = Mutex()

    /**
     * Adds the [event] to this [EventStore2].
     * After the new event is added, it is sent to every [ChannelSender] in [filters]; only those
     * for which sending returned `true` are kept.
     */
    suspend fun addIndexedEvent(event: IndexedValue<PageEvent<T>>) = mutex.withLock {
        // The event is stored before it is forwarded, so a sender created later by
        // collectIndexedEvents replays it as well.
        events.add(event.value)
        // A sender whose sendValue returns false is dropped here and gets no later events.
        filters = filters.filter { filter ->
            filter.sendValue(event)
        }
    }

    /**
     * Returns a new [ChannelSender] that has been sent the current events of this [EventStore2],
     * indexed upwards from [Int.MIN_VALUE].
     */
    suspend fun collectIndexedEvents() = mutex.withLock {
        // Holding the mutex keeps addIndexedEvent from changing events while they are replayed
        // into the new sender.
        ChannelSender<IndexedValue<PageEvent<T>>>().apply {
            // Replay indices start at Int.MIN_VALUE, so the first event gets Int.MIN_VALUE and the
            // third gets Int.MIN_VALUE + 2.
            events.getAsEvents().forEachIndexed { index, event ->
                sendValue(
                    IndexedValue(
                        Int.MIN_VALUE + index,
                        event
                    )
                )
            }
        }
    }
}
