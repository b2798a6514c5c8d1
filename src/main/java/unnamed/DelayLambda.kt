/*
 * Suspends the calling coroutine for timeoutMillis and then returns, ignoring the collector it
 * receives.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lambda that suspends for timeoutMillis: `{ delay(timeoutMillis) }`
 */
internal class DelayLambda(
    private val timeoutMillis: Long
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        delay(timeoutMillis)
    }
}
