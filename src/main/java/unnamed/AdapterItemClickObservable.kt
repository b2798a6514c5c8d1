/*
 * Turns AdapterView item clicks into an RxJava Observable, one Listener per subscription.
 */
package unnamed

import android.widget.AdapterView
import com.jakewharton.rxbinding3.internal.Preconditions
import io.reactivex.Observable
import io.reactivex.Observer

class AdapterItemClickObservable(
    private val adapterView: AdapterView<*>,
) : Observable<Any?>() {
    override fun subscribeActual(observer: Observer<in Any?>) {
        // Off the main thread the check reports the error to the observer, so no listener is
        // installed.
        if (!Preconditions.checkMainThread(observer)) return
        val listener = Listener(
            adapterView,
            observer,
        )
        observer.onSubscribe(listener)
        adapterView.setOnItemClickListener(
            listener,
        )
    }
}
