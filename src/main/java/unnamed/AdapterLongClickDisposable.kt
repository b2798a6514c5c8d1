/*
 * Turns item long-clicks on an AdapterView into position events for an RxJava observer, acting as
 * the view's long-click listener. Disposing it clears that listener.
 */
package unnamed

import android.view.View
import android.widget.AdapterView

import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class AdapterLongClickDisposable(
    private val view: AdapterView<*>,
    private val observer: Observer<in Int>,
    private val handled: () -> Boolean
) : MainThreadDisposable(), AdapterView.OnItemLongClickListener{
    override fun onDispose() {
        this.view.onItemLongClickListener = null
    }

    override fun onItemLongClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ): Boolean {
        if (!this.isDisposed)
            try {
                // The click is reported and consumed only when the predicate returns true.
                // Otherwise false is returned, so the view handles the click as usual.
                if (this.handled()) {
                    this.observer.onNext(position)
                    return true
                }
            } catch (ex: Exception) {
                this.observer.onError(ex)
                // If the predicate throws, the stream ends with that error and the listener is
                // detached.
                this.dispose()
            }
        return false
    }

}
