/*
 * Turns item clicks on an AdapterView into an RxJava Observable by giving each subscriber its own
 * click listener.
 */
package unnamed

import android.widget.AdapterView
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer

internal class AdapterItemClickObservable2(
    private val view: AdapterView<*>
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        // Off the main thread, checkMainThread reports the error to the observer and nothing is
        // installed.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = AdapterItemClickListener(view, observer)
        observer.onSubscribe(listener)
        // The view holds one listener, so a new subscription replaces the previous one's listener.
        view.onItemClickListener = listener
    }

}
