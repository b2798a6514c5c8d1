/*
 * Adapts a one-argument function into a LiveData observer whose equality and hash come from the
 * wrapped function, so two wrappers around the same function compare equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
        private val kind: Int,
        private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) { function(value) }
}
