/*
 * Emits the view's system UI visibility flags to each subscriber through a listener set on the
 * view.
 */
package unnamed

import android.view.View
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer

internal class ViewSystemUiVisibilityObservable(
    private val view: View
) : Observable<Int>() {
    override fun subscribeActual(observer: Observer<in Int>) {
        // Off the main thread, checkMainThread reports an error to the observer, and subscription
        // ends here.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = ViewSystemUiVisibilityListener(view, observer)
        observer.onSubscribe(listener)
        view.setOnSystemUiVisibilityChangeListener(listener)
    }
}
