/*
 * Sends Unit to the observer on every global layout of the view until disposed; disposal removes
 * this listener from the view's tree observer.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class GlobalLayoutDisposable(
    private val view: View,
    private val observer: Observer<in Unit>,
) : MainThreadDisposable(), ViewTreeObserver.OnGlobalLayoutListener {

    override fun onDispose() {
        view.viewTreeObserver.removeGlobalOnLayoutListener(this)
    }

    override fun onGlobalLayout() {
        if (!isDisposed) observer.onNext(Unit)
    }
}
