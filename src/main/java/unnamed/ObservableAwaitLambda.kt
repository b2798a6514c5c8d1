/*
 * Suspending wrapper that awaits the observable through the project's await extension, handing it
 * the CompositeDisposable.
 */
package unnamed

import com.melnevex.garvato.extension.reactivex.await
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

internal suspend inline fun <reified T : Any> awaitObservable(observable: Observable<T>, disposables: CompositeDisposable) =
    observable.await(disposables)
