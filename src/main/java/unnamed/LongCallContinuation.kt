/*
 * Suspending wrapper that calls the owner's performFling with zero and returns its result.
 */
package unnamed

class LongCallContinuation(private val owner: ScrollableNestedHelper) {

    suspend fun invoke(): Any? {
        return owner.performFling(0L)
    }
}
