/*
 * Forwards each received value into a MediatorLiveData; which path kind selects does not matter,
 * since every branch assigns the value the same way.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

class LiveDataSetter(
    private val target: MediatorLiveData<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        pushValue(value)
    }

    private fun pushValue(value: Any?) {
        // Setting value directly must happen on the main thread.
        when (kind) {
            0 -> target.value = value
            1 -> target.value = value
            else -> target.value = value
        }
    }
}
