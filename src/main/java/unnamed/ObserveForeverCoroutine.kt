package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope

/**
 * Registers [observer] on [liveData] with observeForever() when the coroutine runs.
 */
class ObserveForeverCoroutine<T>(
    private val liveData: LiveData<T>,
    private val observer: Observer<in T>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // observeForever has no lifecycle owner, so the observer stays registered until
        // removeObserver is called.
        liveData.observeForever(observer)
    }
}
