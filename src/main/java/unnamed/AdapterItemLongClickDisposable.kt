/*
 * Turns an AdapterView's item long clicks into RxJava events for one observer. Each click becomes
 * an event, and the event is passed on only when the handled predicate accepts it. Disposing the
 * object removes the listener.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.jakewharton.rxbinding3.widget.AdapterViewItemLongClickEvent
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class AdapterItemLongClickDisposable(
    private val view: AdapterView<*>,
    private val observer: Observer<in AdapterViewItemLongClickEvent>,
    private val handled: (AdapterViewItemLongClickEvent) -> Boolean
) : MainThreadDisposable(), AdapterView.OnItemLongClickListener {

    /**
     * Clearing the listener is what stops further callbacks once the stream is disposed.
     */
    override fun onDispose() {
        view.onItemLongClickListener = null
    }

    override fun onItemLongClick(
        parent: AdapterView<*>,
        clickedView: View?,
        position: Int,
        id: Long
    ): Boolean {
        // After disposal, a long click is left unconsumed.
        if (!isDisposed) {
            val event =
                AdapterViewItemLongClickEvent(
                    parent,
                    clickedView,
                    position,
                    id
                )
            try {
                // Returning true tells the AdapterView the long click was consumed. A rejected
                // event falls through to false.
                if (handled(event)) {
                    observer.onNext(event)
                    return true
                }
            } catch (e: Exception) {
                // If the predicate throws, the observer gets the error and the listener is
                // detached.
                observer.onError(e)
                dispose()
            }

        }
        return false
    }
}
