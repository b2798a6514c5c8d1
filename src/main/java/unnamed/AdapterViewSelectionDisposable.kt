/*
 * Bridges an AdapterView's item-selection callbacks into an RxJava observer, turning each
 * selection or nothing-selected callback into an event. Once disposed, it forwards nothing more,
 * and disposal clears the view's listener so no further callbacks arrive.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.jakewharton.rxbinding3.widget.AdapterViewItemSelectionEvent
import com.jakewharton.rxbinding3.widget.AdapterViewNothingSelectionEvent
import com.jakewharton.rxbinding3.widget.AdapterViewSelectionEvent
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class AdapterViewSelectionDisposable(private val view: AdapterView<*>, private val observer: Observer<in AdapterViewSelectionEvent>) : MainThreadDisposable(), AdapterView.OnItemSelectedListener {
    /**
     * MainThreadDisposable runs this on the main thread, where the view's listener may be changed.
     */
    override fun onDispose() {
        view.onItemSelectedListener = null
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Keeps callbacks that arrive after disposal from reaching an observer that has already
        // unsubscribed.
        if (!this.isDisposed()) {
            observer.onNext(AdapterViewItemSelectionEvent(parent, view, position, id))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        if (!this.isDisposed()) {
            observer.onNext(AdapterViewNothingSelectionEvent(parent))
        }
    }
}
