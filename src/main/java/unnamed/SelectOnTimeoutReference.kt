package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.`OnTimeout$register$$inlined$Runnable$1`
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

// Registers a timeout clause: a non-positive timeout selects right away, otherwise the
// selection is scheduled on the context's Delay and disposed together with the select.
object SelectOnTimeoutReference {
    fun register(clause: TimeoutSelectClause, instance: SelectInstance<*>, param: Any?) {
        val timeMillis = clause.timeMillis
        // Zero or negative timeouts select immediately, without scheduling any delayed task.
        if (timeMillis <= 0L) {
            instance.selectInRegistrationPhase(Unit)
        } else {
            val action = `OnTimeout$register$$inlined$Runnable$1`(instance, clause)
            val selectInstance = instance as SelectImplementation<*>
            val context = instance.context
            // Disposing with the select cancels the pending timer when another clause wins first.
            instance.disposeOnCompletion(context.delay.invokeOnTimeout(timeMillis, action, context))
        }
    }
}
