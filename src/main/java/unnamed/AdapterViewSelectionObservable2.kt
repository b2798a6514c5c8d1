/*
 * Turns an AdapterView's item selection into an observable that first emits the current selection
 * and then selection changes. The initialValue getter builds the starting event, while
 * subscribeListener installs a SelectionListener that reports later changes. That listener is also
 * handed to the observer as its disposable.
 */
package unnamed

import android.widget.AdapterView

import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.internal.checkMainThread
import com.jakewharton.rxbinding3.widget.AdapterViewItemSelectionEvent
import com.jakewharton.rxbinding3.widget.AdapterViewNothingSelectionEvent
import com.jakewharton.rxbinding3.widget.AdapterViewSelectionEvent

import io.reactivex.Observer

class AdapterViewSelectionObservable2(private val view: AdapterView<*>): InitialValueObservable<AdapterViewSelectionEvent>() {
    override val initialValue: AdapterViewSelectionEvent
        get() {
            // A position of -1 means nothing is selected, so a nothing-selected event is returned
            // instead of an item event.
            val position = view.getSelectedItemPosition()
            if (position == -1) {
                return AdapterViewNothingSelectionEvent(view)
            }
            return AdapterViewItemSelectionEvent(view, view.getSelectedView(), position, view.getSelectedItemId())
        }

    override fun subscribeListener(observer: Observer<in AdapterViewSelectionEvent>) {
        // Off the main thread, checkMainThread fails the subscription, so no listener is attached.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = SelectionListener(view, observer)
        // The AdapterView holds only one such listener, so this replaces any listener set earlier.
        view.setOnItemSelectedListener(listener)
        observer.onSubscribe(listener)
    }
}
