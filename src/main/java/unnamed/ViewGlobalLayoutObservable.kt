package unnamed

import android.view.View
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Registers a global layout listener on the view tree of [view] for each observer
 * subscribed on the main thread.
 */
class ViewGlobalLayoutObservable(@JvmField val view: View) : Observable<Any?>() {
    override fun subscribeActual(observer: Observer<in Any?>) {
        // Off the main thread checkMainThread has already signalled the observer, so nothing is
        // registered.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = GlobalLayoutDisposable(view, observer)
        // onSubscribe comes first so the observer can dispose before any layout callback arrives.
        observer.onSubscribe(listener)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}
