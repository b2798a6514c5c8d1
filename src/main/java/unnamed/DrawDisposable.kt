/*
 * Emits Unit to an RxJava observer on each draw pass of a view until disposed, then removes itself
 * from the view's tree observer.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import kotlin.Unit

class DrawDisposable(
        private val view: View,
        private val observer: Observer<in Unit>
) : MainThreadDisposable(), ViewTreeObserver.OnDrawListener {

    override fun onDispose() {
        view.viewTreeObserver.removeOnDrawListener(this)
    }

    override fun onDraw() {
        if (!isDisposed) observer.onNext(Unit)
    }
}
