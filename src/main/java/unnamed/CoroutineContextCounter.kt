/*
 * Fold step for a coroutine context that ignores each element and adds one to the running count.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal object CoroutineContextCounter: Function2<Int, CoroutineContext.Element, Int> {
	override fun invoke(count: Int, element: CoroutineContext.Element): Int {
		return count + 1
	}
}
