/*
 * Emits Unit to a subscriber whenever the view's layout changes, using a listener that also serves
 * as the subscriber's disposable.
 */
package unnamed

import android.view.View
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer

class ViewLayoutChangeObservable(
    private val view: View
) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        // Off the main thread, checkMainThread fails the observer and nothing is registered.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = ViewLayoutChangeListener(view, observer)
        observer.onSubscribe(listener)
        view.addOnLayoutChangeListener(listener)
    }
}
