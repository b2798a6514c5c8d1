/*
 * Works as one worker per flow index in a fan-in. Every worker holds the same channel and the same
 * AtomicInteger. Each worker decrements the counter when its collect returns or throws, and the
 * worker that brings it to zero closes the channel. So the counter must start at the number of
 * workers: with three flows and a start of 3, the third worker to finish closes the channel,
 * whichever index it has.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * Collects one of the merged flows into the shared channel and closes the channel
 * once the last collector has finished.
 */
class FlowChannelMerger(
    val flows: Array<Flow<*>>,
    val index: Int,
    val remainingEmitters: AtomicInteger,
    val channel: Channel<*>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FlowChannelMerger(flows, index, remainingEmitters, channel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as FlowChannelMerger).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            // A failure delivered before collecting starts is rethrown here, outside the try, so
            // the counter is not decremented for it.
            result.getOrThrow()
        }
        try {
            if (state == 0) {
                val flow = flows[index] as Flow<Any?>
                val collector = ChannelIndexCollector(channel, index)
                // label is set before the call so that a collect that suspends resumes into the
                // else branch below.
                label = 1
                // Calls collect with this continuation so that its resumption comes back here.
                val collect = Flow<Any?>::collect as Function3<Flow<Any?>, ChannelIndexCollector, Continuation<Any?>, Any?>
                if (collect.invoke(flow, collector, this) === suspended) {
                    return suspended
                }
            } else {
                // Rethrows a collect failure into the catch block, so this worker is still counted
                // as finished.
                result.getOrThrow()
            }
        } catch (e: Throwable) {
            // The decrement happens before rethrowing, so a failing flow still takes part in
            // deciding when the channel closes.
            if (remainingEmitters.decrementAndGet() == 0) {
                channel.close()
            }
            throw e
        }
        if (remainingEmitters.decrementAndGet() == 0) {
            channel.close()
        }
        return Unit
    }
}
