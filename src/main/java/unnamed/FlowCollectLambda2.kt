/*
 * Collects the flow and drops each value, suspending until the flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun collectFlow(flow: Flow<Any?>) {
    flow.collect()
}
