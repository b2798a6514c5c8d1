package unnamed

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * The observer, which sets new values into the MediatorLiveData.
 *
 * It will not put the value, if it equals to the current one,
 * unless [allowChanges] is set, which forces a single update.
 */
class DistinctValueSetter(
    private val mediator: MediatorLiveData<String?>,
    private val allowChanges: Ref.BooleanRef
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        val oldValue = mediator.value
        // A set flag forces one update; otherwise only changed values are put
        if (allowChanges.element || oldValue == null && value != null || oldValue != null && oldValue != value) {
            // Cleared before setting, because the setter notifies observers at once. A nested call
            // from an observer is then not forced.
            allowChanges.element = false
            mediator.value = value
        }
    }
}
