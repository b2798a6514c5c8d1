/*
 * Listens to a view's attach state and, while not disposed, emits Unit to the observer. It emits
 * on attach when attached is true and on detach when it is false. Disposing removes this listener
 * from the view.
 */
package unnamed

import android.view.View
import android.view.View.OnAttachStateChangeListener
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ViewAttachDisposable(
    private val view: View,
    private val attached: Boolean,
    private val observer: Observer<in Unit>
) : MainThreadDisposable(), OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        if (attached && !isDisposed) {
            observer.onNext(Unit)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (!attached && !isDisposed) {
            observer.onNext(Unit)
        }
    }

    override fun onDispose() {
        view.removeOnAttachStateChangeListener(this)
    }
}
