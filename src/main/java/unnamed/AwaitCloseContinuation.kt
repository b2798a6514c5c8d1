/*
 * Resumption frame for ProduceKt.awaitClose that holds the producer scope, the close block and the
 * unwrapped result. Each resume sets the top bit of the label and calls awaitClose again with this
 * object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ProduceKt
import kotlinx.coroutines.channels.ProducerScope

class AwaitCloseContinuation protected constructor() : ContinuationImpl(null) {
    var producerScope: ProducerScope<*>? = null
    var block: (() -> Unit)? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return ProduceKt.awaitClose(null, null, this)
    }
}
