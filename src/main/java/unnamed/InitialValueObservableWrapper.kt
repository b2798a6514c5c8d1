/*
 * Exposes an RxBinding InitialValueObservable as a plain Observable. Subscribing calls only
 * subscribeListener, so observers receive later changes but not the initial value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observable
import io.reactivex.Observer

class InitialValueObservableWrapper<T : Any>(private val observable: InitialValueObservable<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        observable.subscribeListener(observer)
    }
}
