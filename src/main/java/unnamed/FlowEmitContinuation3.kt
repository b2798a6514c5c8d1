/*
 * Invoking it emits one value through the owner's emit.
 */
package unnamed

class FlowEmitContinuation3(private val owner: ProducerCollector) {

    suspend operator fun invoke(value: Any?) = owner.emit(value)
}
