/*
 * Exposes an AdapterView's selected position as an observable that starts from the current
 * selectedItemPosition and then relays selections through an AdapterItemSelectionDisposable, which
 * is installed as the view's item-selected listener.
 */
package unnamed

import android.widget.AdapterView
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.internal.Preconditions
import io.reactivex.Observer

class AdapterViewSelectionObservable(val view: AdapterView<*>) : InitialValueObservable<Int>() {
    override val initialValue: Int get() = view.selectedItemPosition

    override fun subscribeListener(observer: Observer<in Int>) {
        // Off the main thread, checkMainThread reports the error to the observer, and this returns
        // without installing a listener.
        if (!Preconditions.checkMainThread(observer)) return
        val listener = AdapterItemSelectionDisposable(view, observer); view.onItemSelectedListener = listener; observer.onSubscribe(listener)
    }
}
