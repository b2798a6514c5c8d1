/*
 * Suspending error predicate that answers true for every throwable it receives.
 */
package unnamed

class TrueLambda : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        return true
    }
}
