/*
 * Forwards a view's scroll changes to an Rx observer as ViewScrollChangeEvent values until
 * disposed.
 */
package unnamed

import android.view.View
import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

// Emits scroll changes of a view to an observer until disposed.
class ScrollChangeDisposable(
    val view: View,
    val observer: Observer<in ViewScrollChangeEvent>,
) : MainThreadDisposable(), View.OnScrollChangeListener {

    override fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // Scroll callbacks that arrive after disposal emit nothing.
        if (!isDisposed) {
            observer.onNext(ViewScrollChangeEvent(view, scrollX, scrollY, oldScrollX, oldScrollY))
        }
    }

    override fun onDispose() {
        // Disposal runs on the main thread through MainThreadDisposable and hands the view to
        // ViewScrollHelper.clearListener.
        ViewScrollHelper.clearListener(view)
    }
}
