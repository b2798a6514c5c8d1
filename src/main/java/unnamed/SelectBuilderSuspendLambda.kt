/*
 * Runs the unbiased select and resumes selectBuilder.h without dispatching, passing either the
 * chosen result or the thrown error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.UnbiasedSelectBuilderImpl
import kotlinx.coroutines.selects.resumeUndispatched
import kotlinx.coroutines.selects.resumeUndispatchedWithException

class SelectBuilderSuspendLambda(
    private val selectBuilder: UnbiasedSelectBuilderImpl<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            selectBuilder.doSelect()
        } catch (e: Throwable) {
            resumeUndispatchedWithException(selectBuilder.h, e)
            // Returning here keeps h from also being resumed with a result.
            return
        }
        resumeUndispatched(selectBuilder.h, result)
    }
}
