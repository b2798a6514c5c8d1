/*
 * Observable of view clicks: off the main thread the subscription stops early; otherwise one
 * ViewClickListener is both the observer's disposable and the view's click listener.
 */
package unnamed

import android.view.View

import com.jakewharton.rxbinding3.internal.checkMainThread

import io.reactivex.Observable
import io.reactivex.Observer

class ViewClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!checkMainThread(observer)) {
            return
        }
        val listener = ViewClickListener(view, observer)
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }
}
