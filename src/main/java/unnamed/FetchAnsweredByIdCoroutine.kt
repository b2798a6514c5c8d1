/*
 * Looks up an answered entry by its id through the application-wide question provider and suspends
 * until the reactive result arrives, passing the composite disposable to the await extension.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope

class FetchAnsweredByIdCoroutine(
    private val answerId: Int,
    private val disposable: CompositeDisposable
) : (suspend (CoroutineScope) -> Any?) {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return GarvaToApplication.getInstance().appContext.userContext.questionProvider.getAnsweredById(answerId)
            .await(disposable)
    }
}
