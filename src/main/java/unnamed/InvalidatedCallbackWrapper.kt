/*
 * Adapts a PagingSourceCallback to DataSource.InvalidatedCallback, with equality and hash taken
 * from the wrapped function, so two wrappers of one function are equal.
 */
package unnamed

import androidx.paging.DataSource

class InvalidatedCallbackWrapper(private val function: PagingSourceCallback) :
    DataSource.InvalidatedCallback {

    override fun onInvalidated() {
        function.invoke()
    }

    override fun equals(other: Any?): Boolean =
        other is InvalidatedCallbackWrapper && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
