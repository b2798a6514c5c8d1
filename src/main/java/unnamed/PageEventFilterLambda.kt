/*
 * Filters the stored page event with a DeleteSuspendLambda built around this object and returns
 * the filtered event.
 */
package unnamed

import androidx.paging.PageEvent

class PageEventFilterLambda(
    private val receiver: PageEvent<*>,
    private val predicate: Any?
) {
    suspend operator fun invoke(): Any? {
        val predicateLambda = DeleteSuspendLambda(this, null)
        return receiver.filter(predicateLambda)
    }
}
