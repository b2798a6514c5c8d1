/*
 * Turns item clicks on an AutoCompleteTextView into an Observable: it returns early off the main
 * thread, otherwise one listener serves as both the observer's disposable and the view's click
 * listener.
 */
package unnamed

import android.widget.AutoCompleteTextView

import com.jakewharton.rxbinding3.internal.checkMainThread

import io.reactivex.Observable
import io.reactivex.Observer

class AutoCompleteItemClickObservable(
    val view: AutoCompleteTextView
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        if (!checkMainThread(observer)) return

        val listener = AutoCompleteItemClickDisposable(view, observer)
        observer.onSubscribe(listener)

        view.onItemClickListener = listener
    }
}
