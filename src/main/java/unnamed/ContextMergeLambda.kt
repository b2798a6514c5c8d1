/*
 * Folds coroutine context elements into an accumulator: ordinary elements are added unchanged,
 * while each CopyableThreadContextElement is either merged via mergeForChild with a same-key
 * element taken out of the shared accumulated context, or, when no such element exists, copied
 * with copyForChild if startWithNewContext is set and otherwise added as is.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Merges coroutine context elements, handling CopyableThreadContextElement.
 */
internal class ContextMergeLambda(
    private val accumulated: Ref.ObjectRef<CoroutineContext>,
    private val startWithNewContext: Boolean
) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {

    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        if (element !is CopyableThreadContextElement<*>) {
            return acc + element
        }
        // Check if there's already an element with the same key in accumulated
        val newElement = accumulated.element[element.key]
        if (newElement != null) {
            // Removing the matched key leaves accumulated holding only elements that no folded
            // element has claimed.
            accumulated.element = accumulated.element.minusKey(element.key)
            @Suppress("UNCHECKED_CAST")
            val mergedElement = (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
            return acc + mergedElement
        } else {
            val finalElement = if (startWithNewContext) {
                element.copyForChild()
            } else {
                element
            }
            return acc + finalElement
        }
    }
}
