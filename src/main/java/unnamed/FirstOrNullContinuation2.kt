/*
 * Returns the first element of the held flow for which the suspending predicate is true, or null
 * when none matches or the flow is empty.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

internal class FirstOrNullContinuation2(
    private val flow: Flow<Any?>,
    private val predicate: suspend (Any?) -> Boolean,
) {

    suspend fun first(): Any? = flow.firstOrNull(predicate)
}
