/*
 * Bridges an AutoCompleteTextView's item clicks into an Rx observer. Each click is wrapped as an
 * AdapterViewItemClickEvent and passed to onNext.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import com.jakewharton.rxbinding3.widget.AdapterViewItemClickEvent
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

// Emits item clicks of an AutoCompleteTextView to an observer until disposed.
class AutoCompleteItemClickDisposable(
    val view: AutoCompleteTextView,
    val observer: Observer<in AdapterViewItemClickEvent>
) : MainThreadDisposable(), AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, itemView: View?, position: Int, id: Long) {
        // Clicks that arrive after dispose are dropped rather than emitted.
        if (!isDisposed) {
            val event = AdapterViewItemClickEvent(parent, itemView, position, id)
            observer.onNext(event)
        }
    }

    override fun onDispose() {
        // Nulls the view's click listener, so the view stops calling this object.
        view.onItemClickListener = null
    }
}
