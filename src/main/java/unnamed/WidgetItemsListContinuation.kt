/*
 * Continuation for getWidgetItemsList: on resume it stores the value, sets the sign bit of
 * stateFlags and calls that method on the repository again with null, null, 0, 0 and itself.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WidgetItemsListContinuation(
    private val repository: WidgetRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var stateFlags: Int = 0
    var result: Any? = null
    var cachedRepository: WidgetRepositoryImpl? = null
    var cursor: String? = null

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // OR-ing MIN_VALUE sets only the top bit and keeps the other flag bits.
        stateFlags = stateFlags or Integer.MIN_VALUE
        return repository.getWidgetItemsList(null, null, 0, 0, this)
    }
}
