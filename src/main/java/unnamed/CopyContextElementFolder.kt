/*
 * Adds one element to a coroutine context as a fold step, substituting copyForChild() for copyable
 * thread-context elements so the child gets its own copy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

public object CopyContextElementFolder : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
  public override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
    return if (element is CopyableThreadContextElement<*>) context.plus(element.copyForChild()) else context.plus(element)
  }
}
