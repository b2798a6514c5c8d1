/*
 * Serves as a fold step that reports whether any coroutine context element is a copyable thread
 * context element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

public object CopyableContextPredicate : (Boolean, CoroutineContext.Element) -> Boolean {

    /**
     * Once result is true it stays true, so one match decides.
     */
    override operator fun invoke(result: Boolean, element: CoroutineContext.Element): Boolean =
        result || element is CopyableThreadContextElement<*>
}
