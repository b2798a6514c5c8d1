// PageEvent and its flatMap are internal to the paging library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.PageEvent

/**
 * Each item becomes the collector's Iterable, so it may expand to zero or many.
 */
internal suspend fun PageEventFlatMapCollector(event: PageEvent<Any>, collector: suspend (Any) -> Iterable<Any>): PageEvent<Any> {
    return event.flatMap { collector.invoke(it) }
}
