/*
 * Suspend function that ignores its argument and returns the stored page event mapped through the
 * transformer.
 */
package unnamed

import androidx.paging.PageEvent

class PageEventTransform(private val event: PageEvent<Any>, private val transformer: suspend Any.() -> Any) : suspend (Any?) -> PageEvent<Any> {
  public override suspend fun invoke(scope: Any?): PageEvent<Any> = event.map(transformer)
}
