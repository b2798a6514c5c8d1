/*
 * Wraps the scope and the producer's channel in a SimpleProducerScopeImpl and passes it to the
 * block taken from the producer's owner's parent.
 */
package unnamed

import androidx.paging.SimpleProducerScopeImpl
import kotlinx.coroutines.CoroutineScope

internal suspend fun SimpleProducerSuspendLambda(
    scope: CoroutineScope,
    producer: ChannelProducerLambda
) {
    val impl = SimpleProducerScopeImpl(scope, producer.channel)
    val block = producer.owner.parent.block
    block(impl)
}
