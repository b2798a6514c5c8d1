package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.chuckerteam.chucker.internal.support.LiveDataUtilsKt
import kotlin.jvm.internal.Ref

/**
 * Observer that combines the latest values of two sources into [result]; [branch] selects which source it observes.
 */
class CombinedLiveDataObserver(val lastA: Ref.ObjectRef<Any?>, val lastB: Ref.ObjectRef<Any?>, val result: MediatorLiveData<Any?>, val combiner: Function2<Any?, Any?, Any?>, val branch: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                val uiDispatcher = LiveDataUtilsKt.a
                lastA.element = value
                val b = lastB.element
                // A null from this source clears the result, and only if it is not already null.
                if (value == null && result.value != null) result.value = null
                else if (value != null && b != null) result.value = combiner.invoke(value, b)
            }
            else -> {
                val uiDispatcher = LiveDataUtilsKt.a
                // In this branch the first reference holds the last B and the second one the last A.
                lastA.element = value
                // The combiner still takes the A value first and this source's value second.
                val a = lastB.element
                if (value == null && result.value != null) result.value = null
                else if (a != null && value != null) result.value = combiner.invoke(a, value)
            }
        }
    }
}
