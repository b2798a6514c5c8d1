/*
 * Suspends the producer until its channel is closed, then runs block, via awaitClose.
 */
package unnamed

import androidx.paging.SimpleProducerScopeImpl

internal suspend fun SimpleProducerScopeImpl<*>.simpleChannelCoroutine(block: () -> Unit) = awaitClose(block)
