/*
 * While it is not disposed, emits to an observer on each pre-draw pass of a view, and a callback
 * decides whether drawing goes on. Disposal detaches the listener from the view's tree observer.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ViewPreDrawDisposable(private val view:View, private val proceedDrawingPass:()->Boolean, private val observer:Observer<in Unit>) : MainThreadDisposable(), ViewTreeObserver.OnPreDrawListener {
    override fun onDispose() = view.viewTreeObserver.removeOnPreDrawListener(this)

    override fun onPreDraw(): Boolean {
        if (!isDisposed) {
            observer.onNext(Unit)
            try {
                return proceedDrawingPass()
            } catch (ex:Exception) {
                // If the callback throws, the observer receives the error, this disposes itself,
                // and drawing goes on because the method then returns true.
                observer.onError(ex)
                this.dispose()
            }
        }
        return true
    }
}
