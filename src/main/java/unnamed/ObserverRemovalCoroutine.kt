/*
 * Suspend block that, when invoked, detaches oldObserver from data and ignores the given scope.
 * LiveData requires removeObserver on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope

internal class ObserverRemovalCoroutine(
    private val data: LiveData<Any>,
    private val oldObserver: Observer<Any>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        data.removeObserver(oldObserver)
    }
}
