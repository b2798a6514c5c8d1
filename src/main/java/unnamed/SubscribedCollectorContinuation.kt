/*
 * Suspends while the collector runs its subscription callback.
 */
package unnamed

import kotlinx.coroutines.flow.SubscribedFlowCollector

suspend fun SubscribedCollectorContinuation(receiver: SubscribedFlowCollector) = receiver.onSubscription()
