package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**  The number of [ThreadContextElement] instances in the coroutine context.  */
object ThreadContextCountAccumulator {
    /**
     * Each ThreadContextElement adds one, so 3 becomes 4. A non-Int value counts as 1 and gives 2.
     * Other elements pass the value through.
     */
    operator fun invoke(countOrElement: Any?, element: CoroutineContext.Element?): Any? {
        if (element is ThreadContextElement<*>) {
            val count = countOrElement as? Int ?: 1
            // A zero count means the element itself is returned instead of a number
            return if (count == 0) element else count + 1
        }
        return countOrElement
    }
}
