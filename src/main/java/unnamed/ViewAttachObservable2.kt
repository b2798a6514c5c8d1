/*
 * Emits view attach-state events to each subscriber through a listener registered on the view.
 */
package unnamed

import android.view.View

import com.jakewharton.rxbinding3.internal.checkMainThread

import io.reactivex.Observable
import io.reactivex.Observer

class ViewAttachObservable2(private val view: View) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        // Subscriptions off the main thread stop here, with no listener added.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = ViewAttachEventDisposable(view, observer)
        // The observer gets the listener as its disposable before it is registered with the view.
        observer.onSubscribe(listener)
        view.addOnAttachStateChangeListener(listener)
    }
}
